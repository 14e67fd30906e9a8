/*
 * Holds a page of log entries and a LastID value, with getters that never return null. getDetails
 * falls back to an empty ArrayList when no list is stored, and every Details getter turns a null
 * field into an empty string.
 */
package com.ixvoto.nb.bean;

import java.util.ArrayList;
import java.util.List;

public class ReadTaskLogBean {

    private List<Details> Details;
    private int LastID;

    public List<ReadTaskLogBean.Details> getDetails() {
        // The fallback list is created fresh on each call and is not saved into the field, so
        // items added to it are lost; call setDetails to keep a list. When a list is stored, the
        // same reference comes back and edits through it change this bean.
        return Details == null ? new ArrayList<>() : Details;
    }

    public int getLastID() {
        return LastID;
    }

    public void setDetails(List<ReadTaskLogBean.Details> Details) {
        this.Details = Details;
    }

    public void setLastID(int LastID) {
        this.LastID = LastID;
    }

    public static class Details {

        private String Header;
        private String IPAddr;
        private String OptTime;
        private String OrginLink;
        /**
         * UID is a String in Details, unlike the int UID in the other beans, so an unset UID reads
         * back as "" rather than 0.
         */
        private String UID;

        public String getHeader() {
            return Header == null ? "" : Header;
        }

        public String getIPAddr() {
            return IPAddr == null ? "" : IPAddr;
        }

        public String getOptTime() {
            return OptTime == null ? "" : OptTime;
        }

        public String getOrginLink() {
            return OrginLink == null ? "" : OrginLink;
        }

        public String getUID() {
            return UID == null ? "" : UID;
        }

        public void setHeader(String Header) {
            this.Header = Header;
        }

        public void setIPAddr(String IPAddr) {
            this.IPAddr = IPAddr;
        }

        public void setOptTime(String OptTime) {
            this.OptTime = OptTime;
        }

        public void setOrginLink(String OrginLink) {
            this.OrginLink = OrginLink;
        }

        public void setUID(String UID) {
            this.UID = UID;
        }
    }
}
