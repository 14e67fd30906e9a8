/*
 * Holds one task's detail in two parts: an InfoBean with the task's single values and a list of
 * StepsBean entries. Each step can also serve as a row in a multi-type list adapter. Getters and
 * setters move values in and out with no checks. Several String getters turn null into an empty
 * string, so their text can be shown without a null test. Every class here implements
 * Serializable, so the whole object graph can pass through Java serialization.
 */
package com.ixvoto.nb.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization reaches the nested objects only because InfoBean and StepsBean implement
 * Serializable as well. Java serialization throws NotSerializableException for any non-transient
 * field whose object does not, and the list stored in Steps must itself be a serializable List
 * implementation.
 */
public class TaskViewBean implements Serializable{

    /**
     * Both fields are null unless set, and the getters return the stored references unchanged, so
     * callers must check for null themselves.
     */
    private InfoBean Info;
    private List<StepsBean> Steps;

    public InfoBean getInfo() {
        return Info;
    }

    public List<StepsBean> getSteps() {
        return Steps;
    }

    /**
     * Stores the given list reference as it is, so later changes to that list show through
     * getSteps, and changes made through getSteps reach the caller's list.
     */
    public void setInfo(InfoBean info) {
        Info = info;
    }

    public void setSteps(List<StepsBean> steps) {
        Steps = steps;
    }

    /**
     * Holds the task's single values. Numeric fields default to zero until set, and only some
     * String getters guard against null.
     */
    public static class InfoBean implements Serializable{

        private float CheckHour;
        private int CheckNums;
        private double Credit;
        private String Desc;
        private int ExploreID;
        private int Grade;
        private String Header;
        /**
         * IsLow, IsRed and IsRepeat are ints, not booleans, so any int passed to their setters is
         * kept and callers must do the comparison themselves.
         */
        private int IsLow;
        private int IsRed;
        private int IsRepeat;
        private int LeftNums;
        private int Nums;
        private String OptTime;
        private String PName;
        private String RDesc;
        /**
         * Reward and ServiceFee are stored separately. Nothing here combines them, so any total
         * must be worked out by the caller.
         */
        private double Reward;
        private double ServiceFee;
        private int Status;
        private float SubmitHour;
        private int TStatus;
        private int TUID;
        private int TaskID;
        private String Title;
        private int TypeID;
        private String TypeName;
        private String UID;
        private int VerifyStatus;
        private int Viper;

        public float getCheckHour() {
            return CheckHour;
        }

        public int getCheckNums() {
            return CheckNums;
        }

        public double getCredit() {
            return Credit;
        }

        /**
         * Null reads as an empty string: after setDesc(null) this returns "" while the field still
         * holds null.
         */
        public String getDesc() {
            return Desc==null?"":Desc;
        }

        public int getExploreID() {
            return ExploreID;
        }

        public int getGrade() {
            return Grade;
        }

        public String getHeader() {
            return Header == null ? "" : Header;
        }

        public int getIsLow() {
            return IsLow;
        }

        public int getIsRed() {
            return IsRed;
        }

        public int getIsRepeat() {
            return IsRepeat;
        }

        public int getLeftNums() {
            return LeftNums;
        }

        public int getNums() {
            return Nums;
        }

        public String getOptTime() {
            return OptTime==null?"":OptTime;
        }

        public String getPName() {
            return PName==null?"":PName;
        }

        /**
         * Unlike getDesc, this passes null through, so a caller that displays it needs its own
         * check.
         */
        public String getRDesc() {
            return RDesc;
        }

        public double getReward() {
            return Reward;
        }

        public double getServiceFee() {
            return ServiceFee;
        }

        public int getStatus() {
            return Status;
        }

        public float getSubmitHour() {
            return SubmitHour;
        }

        public int getTStatus() {
            return TStatus;
        }

        public int getTUID() {
            return TUID;
        }

        public int getTaskID() {
            return TaskID;
        }

        public String getTitle() {
            return Title==null?"":Title;
        }

        public int getTypeID() {
            return TypeID;
        }

        public String getTypeName() {
            return TypeName==null?"":TypeName;
        }

        /**
         * UID is a String while TUID and TaskID are ints. Null reads as "".
         */
        public String getUID() {
            return UID==null?"":UID;
        }

        public int getVerifyStatus() {
            return VerifyStatus;
        }

        public int getViper() {
            return Viper;
        }

        public void setCheckHour(float CheckHour) {
            this.CheckHour = CheckHour;
        }

        public void setCheckNums(int CheckNums) {
            this.CheckNums = CheckNums;
        }

        public void setCredit(double Credit) {
            this.Credit = Credit;
        }

        public void setDesc(String Desc) {
            this.Desc = Desc;
        }

        public void setExploreID(int ExploreID) {
            this.ExploreID = ExploreID;
        }

        public void setGrade(int Grade) {
            this.Grade = Grade;
        }

        public void setHeader(String Header) {
            this.Header = Header;
        }

        public void setIsLow(int IsLow) {
            this.IsLow = IsLow;
        }

        public void setIsRed(int IsRed) {
            this.IsRed = IsRed;
        }

        public void setIsRepeat(int IsRepeat) {
            this.IsRepeat = IsRepeat;
        }

        public void setLeftNums(int LeftNums) {
            this.LeftNums = LeftNums;
        }

        public void setNums(int Nums) {
            this.Nums = Nums;
        }

        public void setOptTime(String OptTime) {
            this.OptTime = OptTime;
        }

        public void setPName(String PName) {
            this.PName = PName;
        }

        public void setRDesc(String RDesc) {
            this.RDesc = RDesc;
        }

        public void setReward(double Reward) {
            this.Reward = Reward;
        }

        public void setServiceFee(double ServiceFee) {
            this.ServiceFee = ServiceFee;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setSubmitHour(float SubmitHour) {
            this.SubmitHour = SubmitHour;
        }

        public void setTStatus(int TStatus) {
            this.TStatus = TStatus;
        }

        public void setTUID(int TUID) {
            this.TUID = TUID;
        }

        public void setTaskID(int TaskID) {
            this.TaskID = TaskID;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setTypeID(int TypeID) {
            this.TypeID = TypeID;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public void setUID(String UID) {
            this.UID = UID;
        }

        public void setVerifyStatus(int VerifyStatus) {
            this.VerifyStatus = VerifyStatus;
        }

        public void setViper(int Viper) {
            this.Viper = Viper;
        }
    }

    /**
     * A step entry. Through MultiItemEntity, the adapter library's multi-type adapters call
     * getItemType to choose the layout for each row. That means type must be set before the list
     * is shown, or every step reports 0.
     */
    public static class StepsBean implements MultiItemEntity,Serializable{
        @Override
        public int getItemType() {
            return type;
        }

        private String Content;
        private int FK_TaskID;
        private String ImgUrl;
        private String Pic;
        private String SData;
        private String SType;
        private int StepID;
        private String Title;
        /**
         * Defaults to 0. getItemType and getType both return this same value.
         */
        private int type;

        public String getContent() {
            // Content and ImgUrl read as "" when null, while Pic, SData, SType and Title return
            // null unchanged.
            return Content==null?"":Content;
        }

        public int getFK_TaskID() {
            return FK_TaskID;
        }

        public String getImgUrl() {
            return ImgUrl==null?"":ImgUrl;
        }

        public String getPic() {
            return Pic;
        }

        public String getSData() {
            return SData;
        }

        public String getSType() {
            return SType;
        }

        public int getStepID() {
            return StepID;
        }

        public String getTitle() {
            return Title;
        }

        public int getType() {
            return type;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setFK_TaskID(int FK_TaskID) {
            this.FK_TaskID = FK_TaskID;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public void setPic(String Pic) {
            this.Pic = Pic;
        }

        public void setSData(String SData) {
            this.SData = SData;
        }

        public void setSType(String SType) {
            this.SType = SType;
        }

        public void setStepID(int StepID) {
            this.StepID = StepID;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        /**
         * The value set here is what getItemType reports, so it should match a type the adapter
         * has registered.
         */
        public void setType(int type) {
            this.type = type;
        }
    }
}
