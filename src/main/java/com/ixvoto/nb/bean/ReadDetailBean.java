/*
 * Holds the fields of one item detail as plain mutable state. Each setter stores its argument as
 * given and each getter returns it, with no validation, copying or logic across fields. Only
 * getOrginLink substitutes a value: it returns an empty string when the stored link is null. Every
 * other String getter can return null, and the numeric fields read 0 until they are set.
 */
package com.ixvoto.nb.bean;

public class ReadDetailBean {

    private String Desc;
    private int ExploreID;
    private String GradeName;
    private String Header;
    private int LeftNums;
    private int LimitNums;
    private String NickName;
    private String OptTime;
    private String OrginLink;
    /**
     * Reward is a double, so amounts set here carry binary floating-point rounding. For example,
     * rewards of 0.1 and 0.2 taken from two beans sum to 0.30000000000000004, which matters if a
     * caller adds rewards instead of only showing them.
     */
    private double Reward;
    private String ShareImg;
    private String ShareLink;
    private int TaskID;
    private int TaskType;
    private String Title;
    private int UID;

    public String getDesc() {
        return Desc;
    }

    public int getExploreID() {
        return ExploreID;
    }

    public String getGradeName() {
        return GradeName;
    }

    public String getHeader() {
        return Header;
    }

    public int getLeftNums() {
        return LeftNums;
    }

    public int getLimitNums() {
        return LimitNums;
    }

    public String getNickName() {
        return NickName;
    }

    public String getOptTime() {
        return OptTime;
    }

    /**
     * A null link comes back as an empty string, so a caller can test isEmpty() or concatenate
     * without a null check. An unset link and a link set to "" read back the same.
     */
    public String getOrginLink() {
        return OrginLink == null ? "" : OrginLink;
    }

    public double getReward() {
        return Reward;
    }

    public String getShareImg() {
        return ShareImg;
    }

    public String getShareLink() {
        return ShareLink;
    }

    public int getTaskID() {
        return TaskID;
    }

    public int getTaskType() {
        return TaskType;
    }

    public String getTitle() {
        return Title;
    }

    public int getUID() {
        return UID;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public void setExploreID(int exploreID) {
        ExploreID = exploreID;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public void setHeader(String header) {
        Header = header;
    }

    public void setLeftNums(int leftNums) {
        LeftNums = leftNums;
    }

    public void setLimitNums(int limitNums) {
        LimitNums = limitNums;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setOptTime(String optTime) {
        OptTime = optTime;
    }

    public void setOrginLink(String orginLink) {
        OrginLink = orginLink;
    }

    public void setReward(double reward) {
        Reward = reward;
    }

    public void setShareImg(String shareImg) {
        ShareImg = shareImg;
    }

    public void setShareLink(String shareLink) {
        ShareLink = shareLink;
    }

    public void setTaskID(int taskID) {
        TaskID = taskID;
    }

    public void setTaskType(int taskType) {
        TaskType = taskType;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Only this setter needs this., because its parameter has exactly the field's name. In the
     * other setters the names differ by case, so a plain assignment reaches the field.
     */
    public void setUID(int UID) {
        this.UID = UID;
    }
}
