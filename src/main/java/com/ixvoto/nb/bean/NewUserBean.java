/*
 * Holds an int FinishStatus, a Remark string and a list of NewStepsBean entries, each with int
 * Status and TaskID and two strings; no getter substitutes defaults for null.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class NewUserBean {
    private int FinishStatus;
    private String Remark;
    private List<NewStepsBean> NewSteps;

    public int getFinishStatus() {
        return FinishStatus;
    }

    public List<NewStepsBean> getNewSteps() {
        return NewSteps;
    }

    public String getRemark() {
        return Remark;
    }

    public void setFinishStatus(int finishStatus) {
        // Case alone separates the parameter finishStatus from the field, so the bare assignment
        // reaches the field; the other setters here follow the same pattern.
        FinishStatus = finishStatus;
    }

    public void setNewSteps(List<NewStepsBean> newSteps) {
        NewSteps = newSteps;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public static class NewStepsBean {
        private int Status;
        /**
         * TaskID is an int here, while HotSearchBean keeps TaskID as a String.
         */
        private int TaskID;
        private String SubTitle;
        private String Title;

        public int getStatus() {
            return Status;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public int getTaskID() {
            return TaskID;
        }

        public String getTitle() {
            return Title;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public void setSubTitle(String subTitle) {
            SubTitle = subTitle;
        }

        public void setTaskID(int taskID) {
            TaskID = taskID;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }
}
