/*
 * Holds four status counts as Strings with pass-through accessors. No getter parses or defaults
 * them, so an unset count reads back as null, and a caller doing arithmetic must null-check and
 * convert first.
 */
package com.ixvoto.nb.bean;

public class TaskAuditLogNumBean {

    private String PassNums;
    private String ReportNums;
    private String UnPassNums;
    private String WaitNums;

    public String getPassNums() {
        return PassNums;
    }

    public String getReportNums() {
        return ReportNums;
    }

    public String getUnPassNums() {
        return UnPassNums;
    }

    public String getWaitNums() {
        return WaitNums;
    }

    public void setPassNums(String PassNums) {
        this.PassNums = PassNums;
    }

    public void setReportNums(String ReportNums) {
        this.ReportNums = ReportNums;
    }

    public void setUnPassNums(String UnPassNums) {
        this.UnPassNums = UnPassNums;
    }

    public void setWaitNums(String WaitNums) {
        this.WaitNums = WaitNums;
    }
}
