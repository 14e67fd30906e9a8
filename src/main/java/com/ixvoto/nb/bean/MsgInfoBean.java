/*
 * Carries a HasMore flag, an int IsBlack and a list of RecordBean entries. Each RecordBean has int
 * MID, MsgType, FromID and ToID values and three strings, of which only Header is null-safe.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class MsgInfoBean {

    private boolean HasMore;
    /**
     * IsBlack is an int, not a boolean, and reads 0 when never set; the bean applies no range
     * check.
     */
    private int IsBlack;

    private List<RecordBean> Record;

    public int getIsBlack() {
        return IsBlack;
    }

    public List<RecordBean> getRecord() {
        // Returns the list as stored, possibly null, and shared with the caller.
        return Record;
    }

    public boolean isHasMore() {
        return HasMore;
    }

    public void setHasMore(boolean HasMore) {
        this.HasMore = HasMore;
    }

    public void setIsBlack(int IsBlack) {
        this.IsBlack = IsBlack;
    }

    public void setRecord(List<RecordBean> Record) {
        this.Record = Record;
    }

    public static class RecordBean {
        private int MID;
        private int MsgType;
        private String Header;
        /**
         * FromID and ToID are separate ints, each 0 when never set.
         */
        private int FromID;
        private String Content;
        private String OptTime;
        private int ToID;

        public String getContent() {
            return Content;
        }

        public int getFromID() {
            return FromID;
        }

        public String getHeader() {
            // Null becomes an empty string here, but getContent and getOptTime still return null
            // when unset.
            return Header == null ? "" : Header;
        }

        public int getMID() {
            return MID;
        }

        public int getMsgType() {
            return MsgType;
        }

        public String getOptTime() {
            return OptTime;
        }

        public int getToID() {
            return ToID;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setFromID(int FromID) {
            this.FromID = FromID;
        }

        public void setHeader(String Header) {
            this.Header = Header;
        }

        public void setMID(int MID) {
            this.MID = MID;
        }

        public void setMsgType(int MsgType) {
            this.MsgType = MsgType;
        }

        public void setOptTime(String OptTime) {
            this.OptTime = OptTime;
        }

        public void setToID(int ToID) {
            this.ToID = ToID;
        }
    }
}
