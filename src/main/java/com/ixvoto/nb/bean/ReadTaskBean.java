/*
 * Carries one page of a task list: a LastID value, a list of TasksBean rows and a list of TopBean
 * entries. Every accessor passes values straight through. A list getter returns whatever reference
 * was stored, including null, and changes made through that reference show in the bean. Tops has a
 * getter but no setter here, so code using only these methods cannot change it, and a new instance
 * returns null from getTops().
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class ReadTaskBean {
    /**
     * LastID is stored and returned as is. Nothing here derives it from Tasks, so the two can
     * disagree if they are set separately.
     */
    private int LastID;
    private List<TasksBean> Tasks;
    private List<TopBean> Tops;

    public int getLastID() {
        return LastID;
    }

    public List<TasksBean> getTasks() {
        return Tasks;
    }

    public List<TopBean> getTops() {
        return Tops;
    }

    public void setLastID(int LastID) {
        this.LastID = LastID;
    }

    public void setTasks(List<TasksBean> Tasks) {
        this.Tasks = Tasks;
    }

    /**
     * TasksBean is a static nested type, so a row can be created without an outer ReadTaskBean
     * instance. It holds one row's values as plain state with pass-through accessors, and unset
     * Strings read back as null.
     */
    public static class TasksBean {
        private String Header;
        private int IsShou;
        /**
         * IsShou, IsVerify, JieWay and PayWay are plain ints, not booleans. No range is applied,
         * so any int read back is exactly what was set, or 0 if it never was.
         */
        private int IsVerify;
        private int JieWay;
        private String NickName;
        private String OptTime;
        private int PVNum;
        private int PayWay;
        private int ShouNum;
        private int TaskID;
        /**
         * ThumbImgs is a single String despite its plural name, and this class does no splitting
         * of it.
         */
        private String ThumbImgs;
        private String Title;
        private int UID;

        public String getHeader() {
            return Header;
        }

        public int getIsShou() {
            return IsShou;
        }

        public int getIsVerify() {
            return IsVerify;
        }

        public int getJieWay() {
            return JieWay;
        }

        public String getNickName() {
            return NickName;
        }

        public String getOptTime() {
            return OptTime;
        }

        public int getPVNum() {
            return PVNum;
        }

        public int getPayWay() {
            return PayWay;
        }

        public int getShouNum() {
            return ShouNum;
        }

        public int getTaskID() {
            return TaskID;
        }

        public String getThumbImgs() {
            return ThumbImgs;
        }

        public String getTitle() {
            return Title;
        }

        public int getUID() {
            return UID;
        }

        public void setHeader(String Header) {
            this.Header = Header;
        }

        public void setIsShou(int IsShou) {
            this.IsShou = IsShou;
        }

        public void setIsVerify(int IsVerify) {
            this.IsVerify = IsVerify;
        }

        public void setJieWay(int JieWay) {
            this.JieWay = JieWay;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public void setOptTime(String OptTime) {
            this.OptTime = OptTime;
        }

        public void setPVNum(int PVNum) {
            this.PVNum = PVNum;
        }

        public void setPayWay(int PayWay) {
            this.PayWay = PayWay;
        }

        public void setShouNum(int ShouNum) {
            this.ShouNum = ShouNum;
        }

        public void setTaskID(int TaskID) {
            this.TaskID = TaskID;
        }

        public void setThumbImgs(String ThumbImgs) {
            this.ThumbImgs = ThumbImgs;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setUID(int UID) {
            this.UID = UID;
        }
    }
}
