/*
 * Holds a list of task records with a total count and a more-available flag; the nested type
 * carries one record's ids, title, reward, times, status values and reason. Every getter returns
 * its field as stored, so unset Strings come back null and unset numbers come back 0.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class TaskMineBean {

    /**
     * Total is stored as given and is not derived from Tasks; it can differ from
     * getTasks().size().
     */
    private int Total;
    private boolean HasMore;
    /**
     * Null until setTasks is called; callers must check before iterating.
     */
    private List<TasksBean> Tasks;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public boolean isHasMore() {
        return HasMore;
    }

    public void setHasMore(boolean HasMore) {
        this.HasMore = HasMore;
    }

    public List<TasksBean> getTasks() {
        return Tasks;
    }

    public void setTasks(List<TasksBean> Tasks) {
        this.Tasks = Tasks;
    }

    public static class TasksBean {
        /**
         * TRedID, UID, TUID and TaskID are plain ints that default to 0, so 0 also stands for "not
         * set".
         */
        private int TRedID;
        private int UID;
        private int TUID;
        private int TaskID;
        private String Title;
        /**
         * Reward is a double here, while TaskManageBean.TasksBean and TaskManageViewBean keep it
         * as a String, so moving values between them needs formatting or parsing.
         */
        private double Reward;
        /**
         * MaxSubTime, MaxCheckTime and ChkTime are kept as unparsed Strings; comparing them as
         * times needs parsing by the caller.
         */
        private String MaxSubTime;
        private String MaxCheckTime;
        private int Status;
        private String ChkTime;
        private int RedStatus;
        private int IsComplain;
        private String Reason;
        private int IsComment;
        private int ComplainUID;
        private String ReasonImg;
        private String Header;
        private int Viper;

        public int getTRedID() {
            return TRedID;
        }

        public void setTRedID(int TRedID) {
            this.TRedID = TRedID;
        }

        public int getUID() {
            return UID;
        }

        public void setUID(int UID) {
            this.UID = UID;
        }

        public int getTUID() {
            return TUID;
        }

        public void setTUID(int TUID) {
            this.TUID = TUID;
        }

        public int getTaskID() {
            return TaskID;
        }

        public void setTaskID(int TaskID) {
            this.TaskID = TaskID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public double getReward() {
            return Reward;
        }

        public void setReward(double Reward) {
            this.Reward = Reward;
        }

        public String getMaxSubTime() {
            return MaxSubTime;
        }

        public void setMaxSubTime(String MaxSubTime) {
            this.MaxSubTime = MaxSubTime;
        }

        public String getMaxCheckTime() {
            return MaxCheckTime;
        }

        public void setMaxCheckTime(String MaxCheckTime) {
            this.MaxCheckTime = MaxCheckTime;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        /**
         * Returns null when unset, unlike TaskManageBean.TasksBean.getChkTime, which returns "".
         */
        public String getChkTime() {
            return ChkTime;
        }

        public void setChkTime(String ChkTime) {
            this.ChkTime = ChkTime;
        }

        public int getRedStatus() {
            return RedStatus;
        }

        public void setRedStatus(int RedStatus) {
            this.RedStatus = RedStatus;
        }

        public int getIsComplain() {
            return IsComplain;
        }

        public void setIsComplain(int IsComplain) {
            this.IsComplain = IsComplain;
        }

        /**
         * Can return null; callers displaying it must handle that themselves.
         */
        public String getReason() {
            return Reason;
        }

        public void setReason(String Reason) {
            this.Reason = Reason;
        }

        public int getIsComment() {
            return IsComment;
        }

        public void setIsComment(int IsComment) {
            this.IsComment = IsComment;
        }

        public int getComplainUID() {
            return ComplainUID;
        }

        public void setComplainUID(int ComplainUID) {
            this.ComplainUID = ComplainUID;
        }

        public String getReasonImg() {
            return ReasonImg;
        }

        public void setReasonImg(String ReasonImg) {
            this.ReasonImg = ReasonImg;
        }

        public String getHeader() {
            return Header;
        }

        public void setHeader(String Header) {
            this.Header = Header;
        }

        public int getViper() {
            return Viper;
        }

        public void setViper(int Viper) {
            this.Viper = Viper;
        }
    }
}
