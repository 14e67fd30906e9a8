/*
 * Pairs a list of MsgsBean entries with an int LastID and a HasMore flag. Each MsgsBean carries
 * int MID, MsgType, UnRead and UID values and three strings returned without null defaults.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class MsgBean {

    /**
     * Reads 0, and HasMore false, when the bean is built but never filled, so these values alone
     * cannot tell an empty result from an unset one.
     */
    private int LastID;
    private boolean HasMore;

    private List<MsgsBean> Msgs;

    public int getLastID() {
        return LastID;
    }

    public List<MsgsBean> getMsgs() {
        // Returns the stored list itself, not a copy, and null when setMsgs was never called.
        return Msgs;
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

    public void setMsgs(List<MsgsBean> Msgs) {
        this.Msgs = Msgs;
    }

    public static class MsgsBean {
        private int MID;
        private int MsgType;
        private String Header;
        private String Content;
        private String OptTime;
        /**
         * UnRead is an int rather than a boolean; the bean does not limit it to any range.
         */
        private int UnRead;
        private int UID;

        public String getContent() {
            return Content;
        }

        public String getHeader() {
            return Header;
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

        public int getUID() {
            return UID;
        }

        public int getUnRead() {
            return UnRead;
        }

        public void setContent(String Content) {
            this.Content = Content;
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

        public void setUID(int UID) {
            this.UID = UID;
        }

        public void setUnRead(int UnRead) {
            this.UnRead = UnRead;
        }
    }
}
