/*
 * Holds an int Money, an int QY, a tip string and a nested list of string lists, with plain
 * getters and setters. QYDetails is stored and returned by reference, so callers share the same
 * lists and can change them.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class VipBean {

    private int Money;
    private int QY;
    private String SucTip;
    private List<List<String>> QYDetails;

    public int getMoney() {
        return Money;
    }

    public int getQY() {
        return QY;
    }

    public List<List<String>> getQYDetails() {
        return QYDetails;
    }

    public String getSucTip() {
        return SucTip;
    }

    public void setMoney(int Money) {
        this.Money = Money;
    }

    public void setQY(int QY) {
        this.QY = QY;
    }

    public void setQYDetails(List<List<String>> QYDetails) {
        this.QYDetails = QYDetails;
    }

    public void setSucTip(String SucTip) {
        this.SucTip = SucTip;
    }
}
