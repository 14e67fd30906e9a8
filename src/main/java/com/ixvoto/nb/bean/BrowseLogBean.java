/*
 * Holds one page of records: LastID, a HasMore flag and two lists, Details and Explores, which
 * share the nested DetailsBean element type. Both lists are returned as stored, so either may be
 * null when not set. HasMore reads false until it is set.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class BrowseLogBean {

    /**
     * An int, so an unset LastID reads as 0 and cannot be told apart from a real 0.
     */
    private int LastID;
    private boolean HasMore;
    private List<DetailsBean> Details;
    private List<DetailsBean> Explores;

    public int getLastID() {
        return LastID;
    }

    /**
     * Named isHasMore because the boolean field is HasMore; there is no hasMore() accessor.
     */
    public boolean isHasMore() {
        return HasMore;
    }

    public List<DetailsBean> getDetails() {
        return Details;
    }

    public List<DetailsBean> getExplores() {
        return Explores;
    }

    public void setDetails(List<DetailsBean> details) {
        Details = details;
    }

    public void setExplores(List<DetailsBean> explores) {
        Explores = explores;
    }

    public void setHasMore(boolean hasMore) {
        HasMore = hasMore;
    }

    public void setLastID(int lastID) {
        LastID = lastID;
    }

    /**
     * Not the same class as the top-level com.ixvoto.nb.bean.DetailsBean, though the simple name
     * matches. Imports must pick the right one.
     */
    public static class DetailsBean {

        /**
         * TaskID and UID are ints, while OptTime, Title and Header are strings, so unset ids read
         * 0 and unset text reads null.
         */
        private int TaskID;
        private String OptTime;
        private String Title;
        private String Header;
        private int UID;
        /**
         * IsMPV is an int, not a boolean. The getter returns the stored number unchanged, with no
         * boolean conversion.
         */
        private int IsMPV;

        public String getHeader() {
            return Header;
        }

        public int getIsMPV() {
            return IsMPV;
        }

        public String getOptTime() {
            return OptTime;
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

        public void setHeader(String Header) {
            this.Header = Header;
        }

        public void setIsMPV(int isMPV) {
            IsMPV = isMPV;
        }

        public void setOptTime(String OptTime) {
            this.OptTime = OptTime;
        }

        public void setTaskID(int taskID) {
            TaskID = taskID;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setUID(int UID) {
            this.UID = UID;
        }
    }
}
