/*
 * Holds one task audit record with its list of steps. Each StepsBean also serves as a list item
 * for a BaseRecyclerViewAdapterHelper multi-type adapter: the adapter calls getItemType, which
 * returns the type field, to choose a layout for each step. Only getReward maps null to an empty
 * string; the other getters pass stored values through.
 */
package com.ixvoto.nb.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskAuditBean {

    private String FirstTime;
    private String Header;
    private String ReportTime;
    private String Reward;
    private int Status;
    /**
     * Steps is returned as the stored reference, or null when unset. Nothing in this class sets a
     * step's type, so a step's item type stays 0 unless setType is called on it.
     */
    private List<TaskAuditBean.StepsBean> Steps;
    private String SubmitTime;
    private int TaskID;
    private String Title;
    private int UID;

    public String getFirstTime() {
        return FirstTime;
    }

    public String getHeader() {
        return Header;
    }

    public String getReportTime() {
        return ReportTime;
    }

    public String getReward() {
        return Reward == null ? "" : Reward;
    }

    public int getStatus() {
        return Status;
    }

    public List<TaskAuditBean.StepsBean> getSteps() {
        return Steps;
    }

    public String getSubmitTime() {
        return SubmitTime;
    }

    public int getTaskID() {
        return TaskID;
    }

    public String getTitle() {
        return Title;
    }

    public int getUID() {
        return UID;
    }

    public void setFirstTime(String FirstTime) {
        this.FirstTime = FirstTime;
    }

    public void setHeader(String Header) {
        this.Header = Header;
    }

    public void setReportTime(String ReportTime) {
        this.ReportTime = ReportTime;
    }

    public void setReward(String Reward) {
        this.Reward = Reward;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setSteps(List<TaskAuditBean.StepsBean> Steps) {
        this.Steps = Steps;
    }

    public void setSubmitTime(String SubmitTime) {
        this.SubmitTime = SubmitTime;
    }

    public void setTaskID(int TaskID) {
        this.TaskID = TaskID;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public static class StepsBean implements MultiItemEntity {

        private String Content;
        private String SType;
        /**
         * SerializedName tells Gson to map the JSON key Title to TitleX. Renaming the Java field
         * keeps the wire format, but changing the annotation value changes which key is read and
         * written.
         */
        @SerializedName("Title")
        private String TitleX;
        /**
         * type carries no annotation, so under Gson's default naming only a key named type fills
         * it. Otherwise it stays 0 and the step reports item type 0 to the adapter.
         */
        private int type;

        public String getContent() {
            return Content;
        }

        @Override
        public int getItemType() {
            // There is no getType; getItemType is the only reader of type, and setType is the only
            // writer here.
            return type;
        }

        public String getSType() {
            return SType;
        }

        public String getTitleX() {
            return TitleX;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setSType(String SType) {
            this.SType = SType;
        }

        public void setTitleX(String TitleX) {
            this.TitleX = TitleX;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
