/*
 * Holds share content as plain mutable state, with setters that store their argument unchanged.
 * Five getters (getBgImg, getReward, getText2, getText3 and getText4) turn a null field into an
 * empty string. The rest, including getText, getLink and getExamples, can return null.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class ShareBean {
    private String BgImg;
    /**
     * Examples is returned as the stored reference. A null list comes back as null, and edits
     * through the returned list change this bean.
     */
    private List<String> Examples;
    private int FCount;
    /**
     * Reward is a String in this bean, not a number, so a caller doing arithmetic must parse it.
     * Its getter returns "" when unset, which would fail a numeric parse.
     */
    private String Reward;
    private String SDesc;
    private String SImg;
    private String SLink;
    private String STitle;
    private int UID;
    private int WCount;
    /**
     * The lowercase fields link, noticetxt, text, text2, text3 and text4 sit beside the
     * capitalised ones. Of them, only text2, text3 and text4 get an empty-string default.
     */
    private String link;
    private String noticetxt;
    private String text;
    private String text2;
    private String text3;
    private String text4;

    public String getBgImg() {
        return BgImg == null ? "" : BgImg;
    }

    public List<String> getExamples() {
        return Examples;
    }

    public int getFCount() {
        return FCount;
    }

    public String getLink() {
        return link;
    }

    public String getNoticetxt() {
        return noticetxt;
    }

    public String getReward() {
        return Reward == null ? "" : Reward;
    }

    public String getSDesc() {
        return SDesc;
    }

    public String getSImg() {
        return SImg;
    }

    public String getSLink() {
        return SLink;
    }

    public String getSTitle() {
        return STitle;
    }

    public String getText() {
        return text;
    }

    public String getText2() {
        return text2 == null ? "" : text2;
    }

    public String getText3() {
        return text3 == null ? "" : text3;
    }

    public String getText4() {
        return text4 == null ? "" : text4;
    }

    public int getUID() {
        return UID;
    }

    public int getWCount() {
        return WCount;
    }

    public void setBgImg(String BgImg) {
        this.BgImg = BgImg;
    }

    public void setExamples(List<String> Examples) {
        this.Examples = Examples;
    }

    public void setFCount(int FCount) {
        this.FCount = FCount;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNoticetxt(String noticetxt) {
        this.noticetxt = noticetxt;
    }

    public void setReward(String Reward) {
        this.Reward = Reward;
    }

    public void setSDesc(String SDesc) {
        this.SDesc = SDesc;
    }

    public void setSImg(String SImg) {
        this.SImg = SImg;
    }

    public void setSLink(String SLink) {
        this.SLink = SLink;
    }

    public void setSTitle(String STitle) {
        this.STitle = STitle;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public void setText4(String text4) {
        this.text4 = text4;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public void setWCount(int WCount) {
        this.WCount = WCount;
    }
}
