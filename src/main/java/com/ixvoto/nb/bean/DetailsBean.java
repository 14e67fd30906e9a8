/*
 * Holds a single task record of eight int fields and six String fields with plain accessors. Every
 * getter returns its field unchanged, so unset ints read 0 and unset strings read null.
 */
package com.ixvoto.nb.bean;

public class DetailsBean {

    private int TaskID;
    private int UID;
    private String Title;
    private String Content;
    /**
     * ThumbImgs is a single String despite its plural name. The getter hands back the whole value
     * without parsing it.
     */
    private String ThumbImgs;
    private int JieWay;
    /**
     * PVNum and ShouNum are ints, so counts above 2,147,483,647 cannot be stored.
     */
    private int PVNum;
    /**
     * IsShou and IsVerify are ints, not booleans. getIsShou and getIsVerify return the raw number.
     */
    private int IsShou;
    private int ShouNum;
    private String OptTime;
    private String NickName;
    private int IsVerify;
    private String Header;
    /**
     * PayWay and JieWay are ints returned as stored. No range is checked, so the setters accept
     * any int, including negatives.
     */
    private int PayWay;

    public String getContent() {
        return Content;
    }

    public String getHeader() {
        return Header;
    }

    public int getIsShou() {
        return IsShou;
    }

    public int getIsVerify() {
        return IsVerify;
    }

    public int getJieWay() {
        return JieWay;
    }

    public String getNickName() {
        return NickName;
    }

    public String getOptTime() {
        return OptTime;
    }

    public int getPVNum() {
        return PVNum;
    }

    public int getPayWay() {
        return PayWay;
    }

    public int getShouNum() {
        return ShouNum;
    }

    public int getTaskID() {
        return TaskID;
    }

    public String getThumbImgs() {
        return ThumbImgs;
    }

    public String getTitle() {
        return Title;
    }

    public int getUID() {
        return UID;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setHeader(String Header) {
        this.Header = Header;
    }

    public void setIsShou(int isShou) {
        IsShou = isShou;
    }

    public void setIsVerify(int isVerify) {
        IsVerify = isVerify;
    }

    public void setJieWay(int jieWay) {
        JieWay = jieWay;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public void setOptTime(String OptTime) {
        this.OptTime = OptTime;
    }

    public void setPVNum(int PVNum) {
        this.PVNum = PVNum;
    }

    public void setPayWay(int payWay) {
        PayWay = payWay;
    }

    public void setShouNum(int shouNum) {
        ShouNum = shouNum;
    }

    public void setTaskID(int taskID) {
        TaskID = taskID;
    }

    public void setThumbImgs(String ThumbImgs) {
        this.ThumbImgs = ThumbImgs;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }
}
