/*
 * Carries a list of DetailsBean entries, an int LastID, a HasMore flag and one RedInfosBean. Each
 * DetailsBean holds int DetailID and UID, a double Money, a Header and an OptTime, of which only
 * OptTime reads as empty when null. RedInfosBean holds two double amounts and two int counts under
 * lowercase field names, unlike the capitalized names elsewhere.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class PackageLogBean {

    private List<DetailsBean> Details;
    private int LastID;
    private boolean HasMore;
    private RedInfosBean RedInfos;

    public List<DetailsBean> getDetails() {
        return Details;
    }

    public int getLastID() {
        return LastID;
    }

    public RedInfosBean getRedInfos() {
        // Returns null when no RedInfosBean was set; read its fields only after a check.
        return RedInfos;
    }

    public boolean isHasMore() {
        return HasMore;
    }

    public void setDetails(List<DetailsBean> details) {
        // Case alone separates details from the Details field, so the bare assignment reaches it;
        // the other setters in this class rely on the same rule.
        Details = details;
    }

    public void setHasMore(boolean hasMore) {
        HasMore = hasMore;
    }

    public void setLastID(int lastID) {
        LastID = lastID;
    }

    public void setRedInfos(RedInfosBean redInfos) {
        RedInfos = redInfos;
    }

    public static class DetailsBean {

        private int DetailID;
        private int UID;
        private double Money;
        private String Header;
        private String OptTime;

        public int getDetailID() {
            return DetailID;
        }

        public String getHeader() {
            // Unlike getOptTime below, this may return null.
            return Header;
        }

        public double getMoney() {
            return Money;
        }

        public String getOptTime() {
            return OptTime == null ? "" : OptTime;
        }

        public int getUID() {
            return UID;
        }

        public void setDetailID(int detailID) {
            DetailID = detailID;
        }

        public void setHeader(String header) {
            Header = header;
        }

        public void setMoney(double money) {
            Money = money;
        }

        public void setOptTime(String optTime) {
            OptTime = optTime;
        }

        public void setUID(int UID) {
            this.UID = UID;
        }
    }

    public static class RedInfosBean {

        /**
         * Lowercase names give getters such as getLeftmoney; the bean does not check that
         * leftmoney stays at or below totalmoney or leftnums at or below totalnums.
         */
        private double leftmoney;
        private int leftnums;
        private double totalmoney;
        private int totalnums;

        public double getLeftmoney() {
            return leftmoney;
        }

        public int getLeftnums() {
            return leftnums;
        }

        public double getTotalmoney() {
            return totalmoney;
        }

        public int getTotalnums() {
            return totalnums;
        }

        public void setLeftmoney(double leftmoney) {
            this.leftmoney = leftmoney;
        }

        public void setLeftnums(int leftnums) {
            this.leftnums = leftnums;
        }

        public void setTotalmoney(double totalmoney) {
            this.totalmoney = totalmoney;
        }

        public void setTotalnums(int totalnums) {
            this.totalnums = totalnums;
        }
    }
}
