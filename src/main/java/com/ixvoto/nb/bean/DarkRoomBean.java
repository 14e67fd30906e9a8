/*
 * Holds a page of DarkRoom records with LastID and HasMore. getRecords never returns null: an
 * unset list yields a new empty ArrayList. That list is not stored, so adding to it leaves Records
 * null.
 */
package com.ixvoto.nb.bean;

import java.util.ArrayList;
import java.util.List;

public class DarkRoomBean {
    private int LastID;
    private boolean HasMore;
    private List<DarkRoom> Records;

    public int getLastID() {
        return LastID;
    }

    public List<DarkRoom> getRecords() {
        return Records == null ? new ArrayList<>() : Records;
    }

    public boolean isHasMore() {
        return HasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.HasMore = hasMore;
    }

    public void setLastID(int lastID) {
        LastID = lastID;
    }

    public void setRecords(List<DarkRoom> records) {
        Records = records;
    }

    /**
     * getNoralTime, getReason and getUID all turn a null field into an empty string, so callers
     * can use them without null checks. Status is an int and reads 0 when unset.
     */
    public static class DarkRoom {

        private String NoralTime;
        private int Status;
        private String Reason;
        private String UID;

        public String getNoralTime() {
            return this.NoralTime == null ? "" : this.NoralTime;
        }

        public String getReason() {
            return this.Reason == null ? "" : this.Reason;
        }

        public int getStatus() {
            return Status;
        }

        public String getUID() {
            return this.UID == null ? "" : this.UID;
        }

        public void setNoralTime(String noralTime) {
            NoralTime = noralTime;
        }

        public void setReason(String reason) {
            Reason = reason;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public void setUID(String UID) {
            this.UID = UID;
        }
    }

}
