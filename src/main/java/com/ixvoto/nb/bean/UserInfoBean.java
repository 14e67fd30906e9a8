/*
 * Carries one user's account data in private fields with plain accessors, no checks and no derived
 * values. Four String getters (StatusDesc, UEncy, VipTime and WName) read null as an empty string,
 * and the other String getters return null unchanged. Numeric fields default to zero and IsWebChat
 * to false. IsWebChat has two getters and two setters, all sharing that one field.
 */
package com.ixvoto.nb.bean;

public class UserInfoBean {

    private String Alipay;
    /**
     * CMoney, FMoney, WMoney and TotalMoney are stored separately, and no method here derives one
     * from another. A caller that changes one must update any related value itself.
     */
    private double CMoney;
    /**
     * Credit and CreditNext are separate ints. Nothing here compares them or computes one from the
     * other.
     */
    private int Credit;
    private int CreditNext;
    private double FMoney;
    private String GradeName;
    private String Header;
    private String IMAccID;
    private String IMToken;
    private int IsComplain;
    /**
     * Read through both isIsWebChat and isWebChat, and written through both setIsWebChat and
     * setWebChat. All four touch only this field, so either pair gives the same result.
     */
    private boolean IsWebChat;
    private String LoginName;
    private String Mobile;
    private int NewsNum;
    private String QQ;
    private int Status;
    private String StatusDesc;
    private double TotalMoney;
    private String TrueName;
    private String UEncy;
    private int UID;
    private int VerifyStatus;
    private String VipTime;
    private int Viper;
    private double WMoney;
    private String WName;
    /**
     * XDNums is a String, unlike the int count fields, and getXDNums returns it as given, null
     * included.
     */
    private String XDNums;

    public String getAlipay() {
        return Alipay;
    }

    public double getCMoney() {
        return CMoney;
    }

    public int getCredit() {
        return Credit;
    }

    public int getCreditNext() {
        return CreditNext;
    }

    public double getFMoney() {
        return FMoney;
    }

    public String getGradeName() {
        return GradeName;
    }

    public String getHeader() {
        return Header;
    }

    public String getIMAccID() {
        return IMAccID;
    }

    public String getIMToken() {
        return IMToken;
    }

    public int getIsComplain() {
        return IsComplain;
    }

    public String getLoginName() {
        return LoginName;
    }

    public String getMobile() {
        return Mobile;
    }

    public int getNewsNum() {
        return NewsNum;
    }

    public String getQQ() {
        return QQ;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Null reads as an empty string: after setStatusDesc(null) this returns "" though the field
     * still holds null.
     */
    public String getStatusDesc() {
        return StatusDesc==null?"":StatusDesc;
    }

    public double getTotalMoney() {
        return TotalMoney;
    }

    public String getTrueName() {
        return TrueName;
    }

    public String getUEncy() {
        return UEncy==null?"":UEncy;
    }

    public int getUID() {
        return UID;
    }

    public int getVerifyStatus() {
        return VerifyStatus;
    }

    public String getVipTime() {
        return VipTime ==null?"":VipTime;
    }

    public int getViper() {
        return Viper;
    }

    public double getWMoney() {
        return WMoney;
    }

    public String getWName() {
        return WName ==null?"":WName;
    }

    public String getXDNums() {
        return XDNums;
    }

    public void setAlipay(String Alipay) {
        this.Alipay = Alipay;
    }

    public void setCMoney(double CMoney) {
        this.CMoney = CMoney;
    }

    public void setCredit(int Credit) {
        this.Credit = Credit;
    }

    public void setCreditNext(int CreditNext) {
        this.CreditNext = CreditNext;
    }

    public void setFMoney(double FMoney) {
        this.FMoney = FMoney;
    }

    public void setGradeName(String GradeName) {
        this.GradeName = GradeName;
    }

    public void setHeader(String Header) {
        this.Header = Header;
    }

    public void setIMAccID(String IMAccID) {
        this.IMAccID = IMAccID;
    }

    public void setIMToken(String IMToken) {
        this.IMToken = IMToken;
    }

    public void setIsComplain(int IsComplain) {
        this.IsComplain = IsComplain;
    }

    /**
     * Returns the same field as isWebChat below; the two differ only in name.
     */
    public boolean isIsWebChat() {
        return IsWebChat;
    }

    public boolean isWebChat() {
        return IsWebChat;
    }

    public void setIsWebChat(boolean IsWebChat) {
        this.IsWebChat = IsWebChat;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public void setNewsNum(int NewsNum) {
        this.NewsNum = NewsNum;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setStatusDesc(String StatusDesc) {
        this.StatusDesc = StatusDesc;
    }

    public void setTotalMoney(double TotalMoney) {
        this.TotalMoney = TotalMoney;
    }

    public void setTrueName(String TrueName) {
        this.TrueName = TrueName;
    }

    public void setUEncy(String UEncy) {
        this.UEncy = UEncy;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public void setVerifyStatus(int VerifyStatus) {
        this.VerifyStatus = VerifyStatus;
    }

    public void setVipTime(String VipTime) {
        this.VipTime = VipTime;
    }

    public void setViper(int Viper) {
        this.Viper = Viper;
    }

    public void setWMoney(double WMoney) {
        this.WMoney = WMoney;
    }

    public void setWName(String WName) {
        this.WName = WName;
    }

    /**
     * Has the same effect as setIsWebChat, since both assign the one IsWebChat field.
     */
    public void setWebChat(boolean webChat) {
        this.IsWebChat = webChat;
    }

    public void setXDNums(String XDNums) {
        this.XDNums = XDNums;
    }
}
