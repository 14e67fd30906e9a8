/*
 * Holds a list of task records together with an int marker (LastID) and a more-available flag,
 * with a nested type carrying one task's fields. Both classes only store and return values; the
 * only logic is in three TasksBean string getters, which turn a null field into an empty string.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class TaskManageBean {
    /**
     * Stays 0 until setLastID is called, so 0 cannot tell "never set" apart from a real value of
     * 0.
     */
    private int LastID;
    private boolean HasMore;
    /**
     * Stays null until setTasks runs, and getTasks returns the list as it is (null or empty), so
     * callers must check for both before iterating.
     */
    private List<TasksBean> Tasks;

    public int getLastID() {
        return LastID;
    }

    public boolean isHasMore() {
        return HasMore;
    }

    public void setHasMore(boolean hasMore) {
        HasMore = hasMore;
    }

    public void setLastID(int lastID) {
        LastID = lastID;
    }

    public List<TasksBean> getTasks() {
        return Tasks;
    }

    public void setTasks(List<TasksBean> tasks) {
        Tasks = tasks;
    }

    /**
     * One task row; most getters return the field as stored, but getLink, getChkTime and getReason
     * return "" in place of null, while getTitle and getReward can still return null.
     */
    public static class TasksBean {
        private int TaskID;
        private String Title;
        private String Reward;
        private int Status;
        private String Link;
        private int IngNum;
        private int PVNum;
        private String ChkTime;
        private int TaskType;
        private int WaitChkNum;
        private int LeftNum;
        private boolean IsCredit;
        private String Reason;
        private int CheckStatus;

        public int getTaskID() {
            return TaskID;
        }

        public void setTaskID(int taskID) {
            TaskID = taskID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getReward() {
            return Reward;
        }

        public void setReward(String reward) {
            Reward = reward;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getLink() {
            // Maps a null Link to "", so through this getter an unset link looks the same as an
            // empty one.
            return Link==null?"":Link;
        }

        public void setLink(String link) {
            Link = link;
        }

        public int getIngNum() {
            return IngNum;
        }

        public void setIngNum(int ingNum) {
            IngNum = ingNum;
        }

        public int getPVNum() {
            return PVNum;
        }

        public void setPVNum(int PVNum) {
            this.PVNum = PVNum;
        }

        public String getChkTime() {
            return ChkTime==null?"":ChkTime;
        }

        public void setChkTime(String chkTime) {
            ChkTime = chkTime;
        }

        public int getTaskType() {
            return TaskType;
        }

        public void setTaskType(int taskType) {
            TaskType = taskType;
        }

        public int getWaitChkNum() {
            return WaitChkNum;
        }

        public void setWaitChkNum(int waitChkNum) {
            WaitChkNum = waitChkNum;
        }

        public int getLeftNum() {
            return LeftNum;
        }

        public void setLeftNum(int leftNum) {
            LeftNum = leftNum;
        }

        /**
         * isCredit and isIsCredit read the same field, and setCredit and setIsCredit both write
         * it, so the value is whatever the last of the two setters stored.
         */
        public boolean isCredit() {
            return IsCredit;
        }

        public boolean isIsCredit() {
            return IsCredit;
        }

        public void setCredit(boolean credit) {
            IsCredit = credit;
        }

        public void setIsCredit(boolean isCredit) {
            IsCredit = isCredit;
        }

        public String getReason() {
            // Null becomes "", so callers can test with isEmpty() without a null check.
            return Reason==null?"":Reason;
        }

        public void setReason(String reason) {
            Reason = reason;
        }

        public int getCheckStatus() {
            return CheckStatus;
        }

        public void setCheckStatus(int checkStatus) {
            CheckStatus = checkStatus;
        }
    }
}
