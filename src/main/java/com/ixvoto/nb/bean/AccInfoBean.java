/*
 * Holds three string values, IMAccID, IMToken and IMToID, each with a plain getter and setter and
 * no defaulting, so any value never set reads back as null.
 */
package com.ixvoto.nb.bean;

public class AccInfoBean {

    private String IMAccID;
    private String IMToken;
    private String IMToID;

    public String getIMAccID() {
        return IMAccID;
    }

    public String getIMToID() {
        return IMToID;
    }

    public String getIMToken() {
        return IMToken;
    }

    public void setIMAccID(String IMAccID) {
        this.IMAccID = IMAccID;
    }

    public void setIMToID(String IMToID) {
        this.IMToID = IMToID;
    }

    public void setIMToken(String IMToken) {
        this.IMToken = IMToken;
    }
}
