/*
 * Holds a task's settings and its list of steps so they can be passed between Android components
 * as a Parcel. writeToParcel flattens the fields, and CREATOR rebuilds them through the protected
 * Parcel constructor, delegating each step to StepsBean.CREATOR. StepsBean also implements
 * MultiItemEntity, so a list adapter can ask each step for its view type through getItemType. Only
 * the fields named in each writeToParcel survive a round trip.
 */
package com.ixvoto.nb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TaskPostBean implements Parcelable {

    private int TypeID;
    private int TaskID;
    private String PName;
    private String Title;
    private String Desc;
    private int IsRepeat;
    /**
     * SubLimit and AuditLimit are floats while Credit, Reward and SeviceRate are doubles, and each
     * must be written and read with the matching float or double Parcel call.
     */
    private float SubLimit;
    private float AuditLimit;
    private double Credit;
    private double Reward;
    private int Nums;
    private int Status;
    private List<StepsBean> Steps;
    private double SeviceRate;

    public int getTypeID() {
        return TypeID;
    }

    public void setTypeID(int TypeID) {
        this.TypeID = TypeID;
    }

    public int getTaskID() {
        return TaskID;
    }

    public void setTaskID(int TaskID) {
        this.TaskID = TaskID;
    }

    public String getPName() {
        return PName;
    }

    public void setPName(String PName) {
        this.PName = PName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }

    public int getIsRepeat() {
        return IsRepeat;
    }

    public void setIsRepeat(int IsRepeat) {
        this.IsRepeat = IsRepeat;
    }

    public float getSubLimit() {
        return SubLimit;
    }

    public void setSubLimit(float SubLimit) {
        this.SubLimit = SubLimit;
    }

    public float getAuditLimit() {
        return AuditLimit;
    }

    public void setAuditLimit(float AuditLimit) {
        this.AuditLimit = AuditLimit;
    }

    public double getCredit() {
        return Credit;
    }

    public void setCredit(double Credit) {
        this.Credit = Credit;
    }

    public double getReward() {
        return Reward;
    }

    public void setReward(double Reward) {
        this.Reward = Reward;
    }

    public int getNums() {
        return Nums;
    }

    public void setNums(int Nums) {
        this.Nums = Nums;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public List<StepsBean> getSteps() {
        return Steps;
    }

    public void setSteps(List<StepsBean> Steps) {
        this.Steps = Steps;
    }

    public double getSeviceRate() {
        return SeviceRate;
    }

    public void setSeviceRate(double seviceRate) {
        SeviceRate = seviceRate;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order, and the Parcel constructor must read them back in
        // the same order with matching types: writeFloat with readFloat, writeDouble with
        // readDouble. Adding, removing or retyping a field on one side only shifts every value
        // after it. SeviceRate is written last, after Steps.
        dest.writeInt(this.TypeID);
        dest.writeInt(this.TaskID);
        dest.writeString(this.PName);
        dest.writeString(this.Title);
        dest.writeString(this.Desc);
        dest.writeInt(this.IsRepeat);
        dest.writeFloat(this.SubLimit);
        dest.writeFloat(this.AuditLimit);
        dest.writeDouble(this.Credit);
        dest.writeDouble(this.Reward);
        dest.writeInt(this.Nums);
        dest.writeInt(this.Status);
        // Each element is written with StepsBean.writeToParcel; a null list is written as a -1
        // length and comes back null from createTypedArrayList, so null is kept after the round
        // trip.
        dest.writeTypedList(this.Steps);
        dest.writeDouble(this.SeviceRate);
    }

    public TaskPostBean() {
    }

    /**
     * Called only by CREATOR.createFromParcel; the read order below mirrors writeToParcel.
     */
    protected TaskPostBean(Parcel in) {
        this.TypeID = in.readInt();
        this.TaskID = in.readInt();
        this.PName = in.readString();
        this.Title = in.readString();
        this.Desc = in.readString();
        this.IsRepeat = in.readInt();
        this.SubLimit = in.readFloat();
        this.AuditLimit = in.readFloat();
        this.Credit = in.readDouble();
        this.Reward = in.readDouble();
        this.Nums = in.readInt();
        this.Status = in.readInt();
        // Steps are rebuilt one by one with StepsBean.CREATOR, so each step gets only the six
        // strings StepsBean writes.
        this.Steps = in.createTypedArrayList(StepsBean.CREATOR);
        this.SeviceRate = in.readDouble();
    }

    public static final Parcelable.Creator<TaskPostBean> CREATOR = new Parcelable.Creator<TaskPostBean>() {
        @Override
        public TaskPostBean createFromParcel(Parcel source) {
            return new TaskPostBean(source);
        }

        @Override
        public TaskPostBean[] newArray(int size) {
            // Returns an array of nulls of the given size, as Parcelable.Creator requires.
            return new TaskPostBean[size];
        }
    };

    /**
     * One step of a task; it is both parcelable and a multi-item list entry whose view type comes
     * from the type field.
     */
    public static class StepsBean implements Parcelable, MultiItemEntity {
        private String StepID;
        private String SType;
        private String Title;
        private String ImgUrl;
        private String ImgPath;
        private String SData;
        private String Content;
        /**
         * Content is not written to the Parcel, so a step rebuilt from a Parcel has it null.
         */
        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        /**
         * Not parceled either; after a round trip it reads 0.
         */
        private int FK_TaskID;

        public int getFK_TaskID() {
            return FK_TaskID;
        }

        public void setFK_TaskID(int FK_TaskID) {
            this.FK_TaskID = FK_TaskID;
        }

        public String getStepID() {
            // getStepID and getImgPath return "" for null, while getSType, getTitle, getImgUrl,
            // getSData, getContent and getPic return null when unset.
            return StepID==null?"":StepID;
        }

        public void setStepID(String StepID) {
            this.StepID = StepID;
        }

        public String getSType() {
            return SType;
        }

        public void setSType(String SType) {
            this.SType = SType;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getImgPath() {
            return ImgPath==null?"":ImgPath;
        }

        public void setImgPath(String ImgPath) {
            this.ImgPath = ImgPath;
        }

        public String getSData() {
            return SData;
        }

        public void setSData(String SData) {
            this.SData = SData;
        }


        /**
         * Pic is not parceled, so it is null on a step rebuilt from a Parcel.
         */
        private String Pic;

        public String getPic() {
            return Pic;
        }

        public void setPic(String Pic) {
            this.Pic = Pic;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes six strings only: StepID, SType, Title, ImgUrl, ImgPath, SData. The
            // constructor below reads exactly these six in the same order, so a field added to one
            // side must be added to the other at the same position.
            dest.writeString(this.StepID);
            dest.writeString(this.SType);
            dest.writeString(this.Title);
            dest.writeString(this.ImgUrl);
            dest.writeString(this.ImgPath);
            dest.writeString(this.SData);
        }

        public StepsBean() {
        }

        protected StepsBean(Parcel in) {
            this.StepID = in.readString();
            this.SType = in.readString();
            this.Title = in.readString();
            this.ImgUrl = in.readString();
            this.ImgPath = in.readString();
            this.SData = in.readString();
        }

        public static final Parcelable.Creator<StepsBean> CREATOR = new Parcelable.Creator<StepsBean>() {
            @Override
            public StepsBean createFromParcel(Parcel source) {
                return new StepsBean(source);
            }

            @Override
            public StepsBean[] newArray(int size) {
                return new StepsBean[size];
            }
        };

        /**
         * Returns the same static CREATOR instance, not a new one.
         */
        public static Parcelable.Creator<StepsBean> getCREATOR() {
            return CREATOR;
        }

        /**
         * Defaults to 0 and is not parceled, so a step rebuilt from a Parcel reports item type 0
         * until setType is called again.
         */
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int getItemType() {
            // The adapter picks the layout for this step from the returned value, so type must be
            // set before the step is shown.
            return type;
        }
    }
}
