/*
 * Holds a page of records with LastID and HasMore, in two lists, Users and Tasks, that share the
 * UsersBean element type. getTasks never returns null, replacing an unset list with a new empty
 * ArrayList. getUsers returns null when unset, so only Tasks can be iterated without a check.
 */
package com.ixvoto.nb.bean;

import java.util.ArrayList;
import java.util.List;

public class FollowBean {

    private int LastID;
    private boolean HasMore;
    private List<UsersBean> Users;
    private List<UsersBean> Tasks;

    public int getLastID() {
        return LastID;
    }

    public List<UsersBean> getTasks() {
        // The new empty list is not stored, so items added to it are lost and Tasks stays null.
        return this.Tasks == null ? new ArrayList<>() : this.Tasks;
    }

    public List<UsersBean> getUsers() {
        return Users;
    }

    public boolean isHasMore() {
        return HasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.HasMore = hasMore;
    }

    public void setLastID(int lastID) {
        LastID = lastID;
    }

    public void setTasks(List<UsersBean> tasks) {
        Tasks = tasks;
    }

    public void setUsers(List<UsersBean> users) {
        Users = users;
    }

    /**
     * Mixes user and task data in one record. The string getters for Header, OptTime, PName, Title
     * and TypeName each turn null into an empty string, while the int and double fields read 0
     * when unset.
     */
    public static class UsersBean {

        private int UID;
        private String OptTime;
        private int Viper;
        private String Header;
        private int Credit;
        /**
         * Reward is a double, so a value like 2.5 is kept, while Credit is an int.
         */
        private double Reward;
        private int TaskID;
        private String Title;
        private String TypeName;
        private String PName;

        public int getCredit() {
            return Credit;
        }

        public String getHeader() {
            return this.Header == null ? "" : this.Header;
        }

        public String getOptTime() {
            return this.OptTime == null ? "" : this.OptTime;
        }

        public String getPName() {
            return this.PName == null ? "" : this.PName;
        }

        public double getReward() {
            return Reward;
        }

        public int getTaskID() {
            return TaskID;
        }

        public String getTitle() {
            return this.Title == null ? "" : this.Title;
        }

        public String getTypeName() {
            return this.TypeName == null ? "" : this.TypeName;
        }

        public int getUID() {
            return UID;
        }

        public int getViper() {
            return Viper;
        }

        public void setCredit(int credit) {
            Credit = credit;
        }

        public void setHeader(String header) {
            Header = header;
        }

        public void setOptTime(String optTime) {
            OptTime = optTime;
        }

        public void setPName(String PName) {
            this.PName = PName;
        }

        public void setReward(double reward) {
            Reward = reward;
        }

        public void setTaskID(int taskID) {
            TaskID = taskID;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }

        public void setUID(int UID) {
            this.UID = UID;
        }

        public void setViper(int viper) {
            Viper = viper;
        }
    }
}
