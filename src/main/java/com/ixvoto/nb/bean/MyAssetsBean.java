/*
 * Holds a flat set of int, double and String values for one UID and is Serializable, so instances
 * can go through Java object serialization. Most values come in numbered pairs, such as TaxRate1
 * and TaxRate2 or WDesc1 and WDesc2, which are separate fields with nothing tying each pair
 * together. Every getter returns its field unchanged: the ints and doubles read 0 when never set,
 * and all six strings may be null.
 */
package com.ixvoto.nb.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes it, and streams written before the change then fail to deserialize
 * with InvalidClassException.
 */
public class MyAssetsBean implements Serializable {

    private int UID;
    /**
     * TotalMoney, FMoney, CMoney and WMoney are doubles while MinCMoney, MinWMoney1, MinWMoney2,
     * MaxAlipay and MaxWebChat are ints; in an expression mixing them Java widens the int to
     * double, so 100 compared with 99.5 becomes 100.0 > 99.5.
     */
    private double TotalMoney;
    private double FMoney;
    private double CMoney;
    private double WMoney;
    /**
     * AutoMoney1 and AutoMoney2 are ints while AutoTax1 and AutoTax2 are doubles; each keeps its
     * own value with no link between them.
     */
    private int AutoMoney1;
    private int AutoMoney2;
    private int MaxWebChat;
    private int MaxAlipay;
    private int MinCMoney;
    private int Credit;
    /**
     * MinXDNums and XDNums are plain ints; the bean does not check that either is non-negative or
     * that one bounds the other.
     */
    private int MinXDNums;
    private int XDNums;
    private double TaxRate1;
    private double TaxRate2;
    private double AutoTax1;
    private double AutoTax2;
    private int MinWMoney1;
    private int MinWMoney2;
    private double NoTax2;
    /**
     * All six description strings are stored and returned raw, so a caller showing them must
     * handle null itself.
     */
    private String XDDesc1;
    private String XDDesc2;
    private String WDesc1;
    private String WDesc2;
    private String WSDesc1;
    private String WSDesc2;

    public int getAutoMoney1() {
        return AutoMoney1;
    }

    public int getAutoMoney2() {
        return AutoMoney2;
    }

    public double getAutoTax1() {
        return AutoTax1;
    }

    public double getAutoTax2() {
        return AutoTax2;
    }

    public double getCMoney() {
        return CMoney;
    }

    public int getCredit() {
        return Credit;
    }

    public double getFMoney() {
        return FMoney;
    }

    public int getMaxAlipay() {
        return MaxAlipay;
    }

    public int getMaxWebChat() {
        return MaxWebChat;
    }

    public int getMinCMoney() {
        return MinCMoney;
    }

    public int getMinWMoney1() {
        return MinWMoney1;
    }

    public int getMinWMoney2() {
        return MinWMoney2;
    }

    public int getMinXDNums() {
        return MinXDNums;
    }

    public double getNoTax2() {
        return NoTax2;
    }

    public double getTaxRate1() {
        return TaxRate1;
    }

    public double getTaxRate2() {
        return TaxRate2;
    }

    public double getTotalMoney() {
        return TotalMoney;
    }

    public int getUID() {
        return UID;
    }

    public String getWDesc1() {
        return WDesc1;
    }

    public String getWDesc2() {
        return WDesc2;
    }

    public double getWMoney() {
        return WMoney;
    }

    public String getWSDesc1() {
        return WSDesc1;
    }

    public String getWSDesc2() {
        return WSDesc2;
    }

    public String getXDDesc1() {
        return XDDesc1;
    }

    public String getXDDesc2() {
        return XDDesc2;
    }

    public int getXDNums() {
        return XDNums;
    }

    public void setAutoMoney1(int AutoMoney1) {
        this.AutoMoney1 = AutoMoney1;
    }

    public void setAutoMoney2(int AutoMoney2) {
        this.AutoMoney2 = AutoMoney2;
    }

    public void setAutoTax1(double AutoTax1) {
        this.AutoTax1 = AutoTax1;
    }

    public void setAutoTax2(double AutoTax2) {
        this.AutoTax2 = AutoTax2;
    }

    public void setCMoney(double CMoney) {
        this.CMoney = CMoney;
    }

    public void setCredit(int Credit) {
        this.Credit = Credit;
    }

    public void setFMoney(double FMoney) {
        this.FMoney = FMoney;
    }

    public void setMaxAlipay(int MaxAlipay) {
        this.MaxAlipay = MaxAlipay;
    }

    public void setMaxWebChat(int MaxWebChat) {
        this.MaxWebChat = MaxWebChat;
    }

    public void setMinCMoney(int MinCMoney) {
        this.MinCMoney = MinCMoney;
    }

    public void setMinWMoney1(int MinWMoney1) {
        this.MinWMoney1 = MinWMoney1;
    }

    public void setMinWMoney2(int MinWMoney2) {
        this.MinWMoney2 = MinWMoney2;
    }

    public void setMinXDNums(int MinXDNums) {
        this.MinXDNums = MinXDNums;
    }

    public void setNoTax2(double NoTax2) {
        this.NoTax2 = NoTax2;
    }

    public void setTaxRate1(double TaxRate1) {
        this.TaxRate1 = TaxRate1;
    }

    public void setTaxRate2(double TaxRate2) {
        this.TaxRate2 = TaxRate2;
    }

    public void setTotalMoney(double TotalMoney) {
        this.TotalMoney = TotalMoney;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public void setWDesc1(String WDesc1) {
        this.WDesc1 = WDesc1;
    }

    public void setWDesc2(String WDesc2) {
        this.WDesc2 = WDesc2;
    }

    public void setWMoney(double WMoney) {
        this.WMoney = WMoney;
    }

    public void setWSDesc1(String WSDesc1) {
        this.WSDesc1 = WSDesc1;
    }

    public void setWSDesc2(String WSDesc2) {
        this.WSDesc2 = WSDesc2;
    }

    public void setXDDesc1(String XDDesc1) {
        this.XDDesc1 = XDDesc1;
    }

    public void setXDDesc2(String XDDesc2) {
        this.XDDesc2 = XDDesc2;
    }

    public void setXDNums(int XDNums) {
        this.XDNums = XDNums;
    }
}
