/*
 * Holds an int UID and Status plus StatusDesc and authtoken strings; only getStatusDesc replaces
 * null with an empty string.
 */
package com.ixvoto.nb.bean;

public class LoginBean {

    private int UID;
    private int Status;
    private String StatusDesc;
    private String authtoken;

    public String getAuthtoken() {
        // Returns null when no token was set, so callers must check it before use.
        return authtoken;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusDesc() {
        return StatusDesc == null ? "" : StatusDesc;
    }

    public int getUID() {
        return UID;
    }

    public void setAuthtoken(String authtoken) {
        this.authtoken = authtoken;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setStatusDesc(String StatusDesc) {
        this.StatusDesc = StatusDesc;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }
}
