/*
 * Pairs a list of RedsBean entries with an int LastID and a HasMore flag. Each RedsBean holds int
 * TRedID, UID, Status, TaskID and LeftNums values, a double TotalMoney, and Header, Title and
 * UnitPrice strings that read as empty when null.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class PackageBean {
    private int LastID;
    private boolean HasMore;
    private List<RedsBean> Reds;

    public int getLastID() {
        return LastID;
    }

    public List<RedsBean> getReds() {
        // Returns the stored list, not a copy, and null when setReds was never called.
        return Reds;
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

    public void setReds(List<RedsBean> Reds) {
        this.Reds = Reds;
    }

    public static class RedsBean {
        /**
         * TRedID and TaskID are separate ints, each 0 if unset.
         */
        private int TRedID;
        private int UID;
        private int Status;
        private String Title;
        private double TotalMoney;
        /**
         * UnitPrice is kept as a String while TotalMoney is a double, so computing with the two
         * needs parsing; an unset UnitPrice reads as an empty string, which Double.parseDouble
         * rejects with NumberFormatException.
         */
        private String UnitPrice;
        private int TaskID;
        /**
         * LeftNums is an int with no lower bound enforced here, and reads 0 when never set.
         */
        private int LeftNums;
        private String Header;

        public String getHeader() {
            return Header == null ? "" : Header;
        }

        public int getLeftNums() {
            return LeftNums;
        }

        public int getStatus() {
            return Status;
        }

        public int getTRedID() {
            return TRedID;
        }

        public int getTaskID() {
            return TaskID;
        }

        public String getTitle() {
            return Title == null ? "" : Title;
        }

        public double getTotalMoney() {
            return TotalMoney;
        }

        public int getUID() {
            return UID;
        }

        public String getUnitPrice() {
            return UnitPrice == null ? "" : UnitPrice;
        }

        public void setHeader(String Header) {
            this.Header = Header;
        }

        public void setLeftNums(int LeftNums) {
            this.LeftNums = LeftNums;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setTRedID(int TRedID) {
            this.TRedID = TRedID;
        }

        public void setTaskID(int TaskID) {
            this.TaskID = TaskID;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setTotalMoney(double TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public void setUID(int UID) {
            this.UID = UID;
        }

        public void setUnitPrice(String UnitPrice) {
            this.UnitPrice = UnitPrice;
        }
    }
}
