/*
 * Carries a list of Record entries and a HasMore flag; each Record holds an int UID, a NickName, a
 * Header and a RegistTime string, and only getHeader turns null into an empty string.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class FrendBean {

    private boolean HasMore;

    /**
     * Named like the nested Record type; Java keeps fields and types in separate namespaces, so
     * List<Record> still means the nested class.
     */
    private List<Record> Record;

    public List<Record> getRecord() {
        // Returns the stored list itself, so changes the caller makes show up here; null if
        // setRecord was never called.
        return Record;
    }

    public boolean isHasMore() {
        return HasMore;
    }

    public void setHasMore(boolean hasMore) {
        HasMore = hasMore;
    }

    public void setRecord(List<Record> Record) {
        this.Record = Record;
    }

    public static class Record {
        private int UID;
        private String NickName;
        private String Header;
        private String RegistTime;

        public String getHeader() {
            return Header == null ? "" : Header;
        }

        public String getNickName() {
            return NickName;
        }

        public String getRegistTime() {
            return RegistTime;
        }

        public int getUID() {
            return UID;
        }

        public void setHeader(String Header) {
            this.Header = Header;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public void setRegistTime(String RegistTime) {
            this.RegistTime = RegistTime;
        }

        public void setUID(int UID) {
            this.UID = UID;
        }
    }
}
