/*
 * Holds a page of audit log rows and lets both the page and each row pass through an Android
 * Parcel. The page carries a HasMore flag, a LastID value and a list of TasksBean. The outer
 * writeToParcel writes the flag, the ID and the list in that order, and the protected constructor
 * reads them back in the same order, handing each row to TasksBean.CREATOR. Each TasksBean writes
 * its eleven fields in a fixed sequence that its Parcel constructor mirrors, so a new field must
 * go in at the same position in both.
 */
package com.ixvoto.nb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaskAuditLogBean implements Parcelable {

    private boolean HasMore;
    private int LastID;
    private List<TasksBean> Tasks;

    protected TaskAuditLogBean(Parcel in) {
        // This reads in writeToParcel's order: a byte, an int, then a typed list. A byte of 1
        // comes back as true and 0 as false, and any nonzero byte counts as true.
        HasMore = in.readByte() != 0;
        LastID = in.readInt();
        // writeTypedList stores a length of -1 for a null list, and createTypedArrayList returns
        // null on reading it. So a null Tasks survives the round trip as null, not as an empty
        // list.
        Tasks = in.createTypedArrayList(TasksBean.CREATOR);
    }

    /**
     * Android's Parcel finds this public static final field by the name CREATOR to rebuild the
     * object, so the name and modifiers cannot change.
     */
    public static final Creator<TaskAuditLogBean> CREATOR = new Creator<TaskAuditLogBean>() {
        @Override
        public TaskAuditLogBean createFromParcel(Parcel in) {
            return new TaskAuditLogBean(in);
        }

        @Override
        public TaskAuditLogBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel machinery fills
            // when it reads arrays of this type.
            return new TaskAuditLogBean[size];
        }
    };

    public int getLastID() {
        return LastID;
    }

    public List<TasksBean> getTasks() {
        return Tasks;
    }

    public boolean isHasMore() {
        return HasMore;
    }

    public void setHasMore(boolean HasMore) {
        this.HasMore = HasMore;
    }

    public void setLastID(int LastID) {
        this.LastID = LastID;
    }

    public void setTasks(List<TasksBean> Tasks) {
        this.Tasks = Tasks;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened contents hold no file descriptors, and none of the fields written
        // here are descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // HasMore goes out as a single byte, 1 for true and 0 for false, to match the readByte()
        // != 0 test in the constructor.
        dest.writeByte((byte) (HasMore ? 1 : 0));
        dest.writeInt(LastID);
        // writeTypedList calls each row's writeToParcel in list order, so the rows are rebuilt in
        // the same order.
        dest.writeTypedList(Tasks);
    }

    public static class TasksBean implements Parcelable {
        private String Header;
        private String MaxCheckTime;
        private String ChkTime;
        private int ComplainUID;
        private int IsComplain;
        private int RowID;
        private int Status;
        private int TUID;
        private int TaskID;
        private int UID;

        // Read order must match writeToParcel
        protected TasksBean(Parcel in) {
            TUID = in.readInt();
            UID = in.readInt();
            Header = in.readString();
            Status = in.readInt();
            TaskID = in.readInt();
            MaxCheckTime = in.readString();
            ChkTime = in.readString();
            ComplainUID = in.readInt();
            IsComplain = in.readInt();
            Reason = in.readString();
            RowID = in.readInt();
        }

        /**
         * The outer constructor passes this creator to createTypedArrayList to rebuild each row
         * from its eleven-field sequence.
         */
        public static final Creator<TasksBean> CREATOR = new Creator<TasksBean>() {
            @Override
            public TasksBean createFromParcel(Parcel in) {
                return new TasksBean(in);
            }

            @Override
            public TasksBean[] newArray(int size) {
                return new TasksBean[size];
            }
        };

        public String getChkTime() {
            return ChkTime;
        }

        public int getComplainUID() {
            return ComplainUID;
        }

        public String getHeader() {
            return Header;
        }

        public int getIsComplain() {
            return IsComplain;
        }

        public String getMaxCheckTime() {
            return MaxCheckTime;
        }

        public int getRowID() {
            return RowID;
        }

        public int getStatus() {
            return Status;
        }

        public int getTUID() {
            return TUID;
        }

        public int getTaskID() {
            return TaskID;
        }

        public int getUID() {
            return UID;
        }

        public void setChkTime(String ChkTime) {
            this.ChkTime = ChkTime;
        }

        public void setComplainUID(int ComplainUID) {
            this.ComplainUID = ComplainUID;
        }

        public void setHeader(String Header) {
            this.Header = Header;
        }

        public void setIsComplain(int IsComplain) {
            this.IsComplain = IsComplain;
        }

        public void setMaxCheckTime(String MaxCheckTime) {
            this.MaxCheckTime = MaxCheckTime;
        }

        public void setRowID(int RowID) {
            this.RowID = RowID;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setTUID(int TUID) {
            this.TUID = TUID;
        }

        public void setTaskID(int TaskID) {
            this.TaskID = TaskID;
        }

        public void setUID(int UID) {
            this.UID = UID;
        }
        /**
         * Reason is declared after the accessors but still sits between IsComplain and RowID in
         * both parcel sequences. Where it is declared in the source has no effect on that order.
         */
        private String Reason;

        public String getReason() {
            return Reason;
        }

        public void setReason(String reason) {
            Reason = reason;
        }

        /**
         * The no-argument constructor leaves every field at its default, null for Strings and 0
         * for ints, so rows can be built without a Parcel.
         */
        public TasksBean() {
        }
        @Override
        public int describeContents() {
            return 0;
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Example: a row with TUID 7 and UID 9 writes 7 and then 9, and the constructor reads
            // the first int into TUID and the second into UID. Because both are ints, swapping the
            // two reads would silently exchange the values instead of failing.
            dest.writeInt(this.TUID);
            dest.writeInt(this.UID);
            dest.writeString(this.Header);
            dest.writeInt(this.Status);
            dest.writeInt(this.TaskID);
            dest.writeString(this.MaxCheckTime);
            dest.writeString(this.ChkTime);
            dest.writeInt(this.ComplainUID);
            dest.writeInt(this.IsComplain);
            dest.writeString(this.Reason);
            dest.writeInt(this.RowID);
        }
    }
}
