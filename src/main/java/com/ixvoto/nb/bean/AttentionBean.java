/*
 * Holds a LastID integer plus two lists: Tops, made of its own nested TopsBean, and Tasks, typed
 * as TaskBean.TasksBean, the same element type that DiscoverBean and FollowUserBean use. Both list
 * getters return the stored reference with no null substitution, so callers must handle a null
 * Tops or Tasks. LastID is an int and reads 0 until it is set.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class AttentionBean {

    private int LastID;
    private List<TopsBean> Tops;
    private List<TaskBean.TasksBean> Tasks;

    public int getLastID() {
        return LastID;
    }

    public List<TaskBean.TasksBean> getTasks() {
        return Tasks;
    }

    public List<TopsBean> getTops() {
        return Tops;
    }

    public void setLastID(int lastID) {
        LastID = lastID;
    }

    public void setTasks(List<TaskBean.TasksBean> tasks) {
        Tasks = tasks;
    }

    public void setTops(List<TopsBean> tops) {
        Tops = tops;
    }

    /**
     * One entry of Tops. UID and Viper are ints, so missing values read as 0, while Header and
     * NickName read as null.
     */
    public static class TopsBean {
        private String Header;
        private String NickName;
        private int UID;
        private int Viper;

        public String getHeader() {
            return Header;
        }

        public String getNickName() {
            return NickName;
        }

        public int getUID() {
            return UID;
        }

        public int getViper() {
            return Viper;
        }

        public void setHeader(String header) {
            Header = header;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public void setUID(int UID) {
            this.UID = UID;
        }

        public void setViper(int viper) {
            Viper = viper;
        }
    }
}
