/*
 * Holds one page of a task list: a LastID value and the TasksBean rows, each a plain mutable
 * record. No getter applies a default, so the list and every String field can be null, and every
 * number reads 0 until set. The row type uses different types for related data: UID is a String,
 * Reward a double, and IsTop is the only boolean among several int flags.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class TaskBean {
    private int LastID;
    private List<TasksBean> Tasks;

    public int getLastID() {
        return LastID;
    }

    /**
     * Returns the stored list reference itself. Edits through it change this bean, and a null list
     * comes back as null.
     */
    public List<TasksBean> getTasks() {
        return Tasks;
    }

    public void setLastID(int LastID) {
        this.LastID = LastID;
    }

    public void setTasks(List<TasksBean> Tasks) {
        this.Tasks = Tasks;
    }

    public static class TasksBean {
        private int CheckNums;
        private int Credit;
        private String Header;
        private int IsMPV;
        private int IsRed;
        /**
         * IsTop is a boolean read by isTop(). IsMPV, IsRed and IsVerify are ints read by getIsMPV
         * and the like, so callers test this flag directly and compare the others against a
         * number.
         */
        private boolean IsTop;
        private int IsVerify;
        private int LeftNums;
        private String NickName;
        private String OptTime;
        private String PName;
        /**
         * Reward is a double, so sums of rewards pick up binary rounding. For example, adding 0.1
         * three times gives 0.30000000000000004, so a total needs formatting before it is shown.
         */
        private double Reward;
        private int TaskID;
        private String Title;
        private String TypeName;
        /**
         * UID is a String in this row while TaskID and the counts are ints. Comparing it with an
         * int UID from another bean needs a conversion, which this class does not do.
         */
        private String UID;
        private int Viper;

        public int getCheckNums() {
            return CheckNums;
        }

        public int getCredit() {
            return Credit;
        }

        public String getHeader() {
            return Header;
        }

        public int getIsMPV() {
            return IsMPV;
        }

        public int getIsRed() {
            return IsRed;
        }

        public int getIsVerify() {
            return IsVerify;
        }

        public int getLeftNums() {
            return LeftNums;
        }

        public String getNickName() {
            return NickName;
        }

        public String getOptTime() {
            return OptTime;
        }

        public String getPName() {
            return PName;
        }

        public double getReward() {
            return Reward;
        }

        public int getTaskID() {
            return TaskID;
        }

        public String getTitle() {
            return Title;
        }

        public String getTypeName() {
            return TypeName;
        }

        public String getUID() {
            return UID;
        }

        public int getViper() {
            return Viper;
        }

        public boolean isTop() {
            return IsTop;
        }

        public void setCheckNums(int CheckNums) {
            this.CheckNums = CheckNums;
        }

        public void setCredit(int Credit) {
            this.Credit = Credit;
        }

        public void setHeader(String Header) {
            this.Header = Header;
        }

        public void setIsMPV(int IsMPV) {
            this.IsMPV = IsMPV;
        }

        public void setIsRed(int IsRed) {
            this.IsRed = IsRed;
        }

        public void setIsVerify(int IsVerify) {
            this.IsVerify = IsVerify;
        }

        public void setLeftNums(int LeftNums) {
            this.LeftNums = LeftNums;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public void setOptTime(String OptTime) {
            this.OptTime = OptTime;
        }

        public void setPName(String PName) {
            this.PName = PName;
        }

        public void setReward(double Reward) {
            this.Reward = Reward;
        }

        public void setTaskID(int TaskID) {
            this.TaskID = TaskID;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setTop(boolean Top) {
            // setTop writes IsTop. The parameter name differs from the field, so no this.
            // qualifier is needed.
            IsTop = Top;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public void setUID(String UID) {
            this.UID = UID;
        }

        public void setViper(int Viper) {
            this.Viper = Viper;
        }
    }
}
