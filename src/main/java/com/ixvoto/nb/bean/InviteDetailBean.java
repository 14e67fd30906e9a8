/*
 * Carries a HasMore flag and a list of Record entries; each Record holds string UID, NickName,
 * Header, RegistTime and TCount values, two doubles and an int IsValid, all returned exactly as
 * stored with no null defaults.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class InviteDetailBean {
    private boolean HasMore;
    private List<Record> Record;

    public List<Record> getRecord() {
        // Returns this list itself, null if setRecord was never called.
        return Record;
    }

    public boolean isHasMore() {
        return HasMore;
    }

    public void setHasMore(boolean HasMore) {
        this.HasMore = HasMore;
    }

    public void setRecord(List<Record> Record) {
        this.Record = Record;
    }

    public static class Record {
        /**
         * UID is a String here, unlike the int UID of FrendBean.Record, so the two cannot be
         * compared without converting one.
         */
        private String UID;
        private String NickName;
        private String Header;
        private String RegistTime;
        /**
         * TCount is kept as text, not a number, so arithmetic on it needs parsing first.
         */
        private String TCount;
        /**
         * TMoney and IMoney are doubles and read 0.0 when never set.
         */
        private double TMoney;
        private double IMoney;
        private int IsValid;

        public String getHeader() {
            return Header;
        }

        public double getIMoney() {
            return IMoney;
        }

        public int getIsValid() {
            return IsValid;
        }

        public String getNickName() {
            return NickName;
        }

        public String getRegistTime() {
            return RegistTime;
        }

        public String getTCount() {
            return TCount;
        }

        public double getTMoney() {
            return TMoney;
        }

        public String getUID() {
            return UID;
        }

        public void setHeader(String Header) {
            this.Header = Header;
        }

        public void setIMoney(double IMoney) {
            this.IMoney = IMoney;
        }

        public void setIsValid(int IsValid) {
            this.IsValid = IsValid;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public void setRegistTime(String RegistTime) {
            this.RegistTime = RegistTime;
        }

        public void setTCount(String TCount) {
            this.TCount = TCount;
        }

        public void setTMoney(double TMoney) {
            this.TMoney = TMoney;
        }

        public void setUID(String UID) {
            this.UID = UID;
        }
    }
}
