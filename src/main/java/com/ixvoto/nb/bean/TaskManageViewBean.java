/*
 * Holds the detail fields of one task as a flat set of values with getters and setters. Only
 * getPName, getMLeftNums, getMSubPrice and getTypeName replace null with ""; every other String
 * getter returns null when its field was never set. No value is checked or derived from another.
 */
package com.ixvoto.nb.bean;

public class TaskManageViewBean {

    private int TaskID;
    private String Title;
    private String Reward;
    private int Status;
    private String DLink;
    private int IsIndex;
    private int PVNum;
    /**
     * The field and its accessors use a lowercase "n" (getLeftnum/setLeftnum), unlike the LeftNum
     * accessors in TaskManageBean.TasksBean, so code moving values between the two must call the
     * right names.
     */
    private int Leftnum;
    /**
     * IsRefresh is a String here, not a boolean or int, so callers compare its text rather than
     * test it as a flag.
     */
    private String IsRefresh;
    private String STitle;
    private String SDesc;
    private String SImg;
    private String SLink;
    private String TypeName;
    /**
     * TaskNum, PassNum, FailNum, ComplainNum and IngNum are independent ints; for example, PassNum
     * + FailNum is not checked against TaskNum.
     */
    private int TaskNum;
    private int PassNum;
    private int FailNum;
    private int ComplainNum;
    private int IngNum;
    /**
     * Viper is a String in this class but an int in TaskMineBean.TasksBean, so the two cannot be
     * copied across without conversion.
     */
    private String Viper;
    private int IsRepeat;
    private int TRedID;
    private int ExploreID;
    private int ReportNums;
    /**
     * MLeftNums and MSubPrice hold text rather than numbers, so any arithmetic needs the caller to
     * parse them, and an unset value reads as "".
     */
    private String MLeftNums;
    private String MSubPrice;
    /**
     * IsCredit is an int here, while TaskManageBean.TasksBean stores it as a boolean; the setter
     * accepts any int.
     */
    private int IsCredit;
    private String UnitPrice;
    private String PName;

    public String getPName() {
        return PName==null?"":PName;
    }

    public void setPName(String PName) {
        this.PName = PName;
    }

    public String getMLeftNums() {
        return MLeftNums==null?"":MLeftNums;
    }

    public void setMLeftNums(String MLeftNums) {
        this.MLeftNums = MLeftNums;
    }

    public String getMSubPrice() {
        return MSubPrice==null?"":MSubPrice;
    }

    public void setMSubPrice(String MSubPrice) {
        this.MSubPrice = MSubPrice;
    }

    public int getIsCredit() {
        return IsCredit;
    }

    public void setIsCredit(int IsCredit) {
        this.IsCredit = IsCredit;
    }

    /**
     * Unlike getMSubPrice, this returns null when UnitPrice was never set.
     */
    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String UnitPrice) {
        this.UnitPrice = UnitPrice;
    }

    public int getTaskID() {
        return TaskID;
    }

    public void setTaskID(int TaskID) {
        this.TaskID = TaskID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getReward() {
        return Reward;
    }

    public void setReward(String Reward) {
        this.Reward = Reward;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getDLink() {
        return DLink;
    }

    public void setDLink(String DLink) {
        this.DLink = DLink;
    }

    public int getIsIndex() {
        return IsIndex;
    }

    public void setIsIndex(int IsIndex) {
        this.IsIndex = IsIndex;
    }

    public int getPVNum() {
        return PVNum;
    }

    public void setPVNum(int PVNum) {
        this.PVNum = PVNum;
    }

    public int getLeftnum() {
        return Leftnum;
    }

    public void setLeftnum(int Leftnum) {
        this.Leftnum = Leftnum;
    }

    public String getIsRefresh() {
        return IsRefresh;
    }

    public void setIsRefresh(String IsRefresh) {
        this.IsRefresh = IsRefresh;
    }

    public String getSTitle() {
        return STitle;
    }

    public void setSTitle(String STitle) {
        this.STitle = STitle;
    }

    public String getSDesc() {
        return SDesc;
    }

    public void setSDesc(String SDesc) {
        this.SDesc = SDesc;
    }

    public String getSImg() {
        return SImg;
    }

    public void setSImg(String SImg) {
        this.SImg = SImg;
    }

    public String getSLink() {
        return SLink;
    }

    public void setSLink(String SLink) {
        this.SLink = SLink;
    }

    public String getTypeName() {
        return TypeName==null?"":TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public int getTaskNum() {
        return TaskNum;
    }

    public void setTaskNum(int TaskNum) {
        this.TaskNum = TaskNum;
    }

    public int getPassNum() {
        return PassNum;
    }

    public void setPassNum(int PassNum) {
        this.PassNum = PassNum;
    }

    public int getFailNum() {
        return FailNum;
    }

    public void setFailNum(int FailNum) {
        this.FailNum = FailNum;
    }

    public int getComplainNum() {
        return ComplainNum;
    }

    public void setComplainNum(int ComplainNum) {
        this.ComplainNum = ComplainNum;
    }

    public int getIngNum() {
        return IngNum;
    }

    public void setIngNum(int IngNum) {
        this.IngNum = IngNum;
    }

    public String getViper() {
        return Viper;
    }

    public void setViper(String Viper) {
        this.Viper = Viper;
    }

    public int getIsRepeat() {
        return IsRepeat;
    }

    public void setIsRepeat(int IsRepeat) {
        this.IsRepeat = IsRepeat;
    }

    public int getTRedID() {
        return TRedID;
    }

    public void setTRedID(int TRedID) {
        this.TRedID = TRedID;
    }

    public int getExploreID() {
        return ExploreID;
    }

    public void setExploreID(int ExploreID) {
        this.ExploreID = ExploreID;
    }

    public int getReportNums() {
        return ReportNums;
    }

    public void setReportNums(int ReportNums) {
        this.ReportNums = ReportNums;
    }
}
