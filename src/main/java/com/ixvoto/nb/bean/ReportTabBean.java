/*
 * Holds three counts as Strings with pass-through accessors. Nothing is parsed, so a caller that
 * wants numbers must convert them and must handle the null an unset field returns.
 */
package com.ixvoto.nb.bean;

public class ReportTabBean {

    private String EndNums;
    private String WaitAnNums;
    private String WaitResultNums;

    public String getEndNums() {
        return EndNums;
    }

    public String getWaitAnNums() {
        return WaitAnNums;
    }

    public String getWaitResultNums() {
        return WaitResultNums;
    }

    public void setEndNums(String EndNums) {
        this.EndNums = EndNums;
    }

    public void setWaitAnNums(String WaitAnNums) {
        this.WaitAnNums = WaitAnNums;
    }

    public void setWaitResultNums(String WaitResultNums) {
        this.WaitResultNums = WaitResultNums;
    }
}
