/*
 * Holds a page of ExploresBean records with LastID and a HasMore flag. The list is returned
 * exactly as stored, with no null substitution, unlike the list getters of DarkRoomBean and
 * DiscoverBean. Each ExploresBean carries two int identifiers, TaskID and ExploreID, plus title,
 * header and time strings and several numeric fields.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class BrowseTaskBean {

    private int LastID;
    private boolean HasMore;
    private List<ExploresBean> Explores;

    public int getLastID() {
        return LastID;
    }

    public boolean isHasMore() {
        return HasMore;
    }

    public List<ExploresBean> getExplores() {
        return Explores;
    }

    public void setExplores(List<ExploresBean> explores) {
        Explores = explores;
    }

    public void setHasMore(boolean hasMore) {
        HasMore = hasMore;
    }

    public void setLastID(int lastID) {
        LastID = lastID;
    }

    public static class ExploresBean {

        /**
         * TaskID and ExploreID are separate ints. Both read 0 when unset, so a 0 cannot be told
         * apart from a missing id.
         */
        private int TaskID;
        private int ExploreID;
        private String Title;
        private String Header;
        private int TaskType;
        /**
         * MPrice is the only double in the record, so a fractional amount such as 0.5 is kept.
         * MType, MLeftNums and IsGet are ints and accept only whole numbers.
         */
        private double MPrice;
        private int MType;
        private int MLeftNums;
        /**
         * IsGet is an int rather than a boolean; its getter returns the raw stored number.
         */
        private int IsGet;
        private String OptTime;

        public int getExploreID() {
            return ExploreID;
        }

        public String getHeader() {
            return Header;
        }

        public int getIsGet() {
            return IsGet;
        }

        public int getMLeftNums() {
            return MLeftNums;
        }

        public double getMPrice() {
            return MPrice;
        }

        public int getMType() {
            return MType;
        }

        public String getOptTime() {
            return OptTime;
        }

        public int getTaskID() {
            return TaskID;
        }

        public int getTaskType() {
            return TaskType;
        }

        public String getTitle() {
            return Title;
        }

        public void setExploreID(int exploreID) {
            ExploreID = exploreID;
        }

        public void setHeader(String header) {
            Header = header;
        }

        public void setIsGet(int isGet) {
            IsGet = isGet;
        }

        public void setMLeftNums(int MLeftNums) {
            this.MLeftNums = MLeftNums;
        }

        public void setMPrice(double MPrice) {
            this.MPrice = MPrice;
        }

        public void setMType(int MType) {
            this.MType = MType;
        }

        public void setOptTime(String optTime) {
            OptTime = optTime;
        }

        public void setTaskID(int taskID) {
            TaskID = taskID;
        }

        public void setTaskType(int taskType) {
            TaskType = taskType;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }
}
