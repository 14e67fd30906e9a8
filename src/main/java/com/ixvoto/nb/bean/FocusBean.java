/*
 * Holds one user's profile counters and flags: mostly int counts and ids, a few strings, and a
 * single boolean, IsFocus. All getters return fields unchanged, so unset ints read 0 and unset
 * strings read null. IsFocus has two getter names and two setter names that all share the one
 * field, so a write through either setter is seen by both getters.
 */
package com.ixvoto.nb.bean;

public class FocusBean {

    private int CJNums;
    /**
     * CommentRate is a String, not a number, so any arithmetic on it needs parsing by the caller.
     */
    private String CommentRate;
    /**
     * Credit and CreditNext are separate ints. Nothing here relates them or keeps Credit below
     * CreditNext.
     */
    private int Credit;
    private int CreditNext;
    private int FansNums;
    private int FocusNums;
    private int Grade;
    private String GradeName;
    private String Header;
    /**
     * IsFocus is a boolean here, whereas FollowUserBean.TopsBean stores its IsFocus as an int.
     */
    private boolean IsFocus;
    private int JDNums;
    private String OptTime;
    private int TS2Nums;
    private int TSNums;
    private int TaskNums;
    private int UID;
    /**
     * VerifyStatus is an int returned raw; no allowed values are checked.
     */
    private int VerifyStatus;
    private int Viper;

    public int getCJNums() {
        return CJNums;
    }

    public String getCommentRate() {
        return CommentRate;
    }

    public int getCredit() {
        return Credit;
    }

    public int getCreditNext() {
        return CreditNext;
    }

    public int getFansNums() {
        return FansNums;
    }

    public int getFocusNums() {
        return FocusNums;
    }

    public int getGrade() {
        return Grade;
    }

    public String getGradeName() {
        return GradeName;
    }

    public String getHeader() {
        return Header;
    }

    public int getJDNums() {
        return JDNums;
    }

    public String getOptTime() {
        return OptTime;
    }

    public int getTS2Nums() {
        return TS2Nums;
    }

    public int getTSNums() {
        return TSNums;
    }

    public int getTaskNums() {
        return TaskNums;
    }

    public int getUID() {
        return UID;
    }

    public int getVerifyStatus() {
        return VerifyStatus;
    }

    public int getViper() {
        return Viper;
    }

    /**
     * isFocus and isIsFocus both read IsFocus, so either name gives the same value.
     */
    public boolean isFocus() {
        return IsFocus;
    }

    public boolean isIsFocus() {
        return IsFocus;
    }

    public void setCJNums(int CJNums) {
        this.CJNums = CJNums;
    }

    public void setCommentRate(String CommentRate) {
        this.CommentRate = CommentRate;
    }

    public void setCredit(int credit) {
        Credit = credit;
    }

    public void setCreditNext(int creditNext) {
        CreditNext = creditNext;
    }

    public void setFansNums(int fansNums) {
        FansNums = fansNums;
    }

    /**
     * setFocus and setIsFocus both write IsFocus, so only the last call counts. For example,
     * setFocus(true) followed by setIsFocus(false) leaves false.
     */
    public void setFocus(boolean focus) {
        IsFocus = focus;
    }

    public void setFocusNums(int focusNums) {
        FocusNums = focusNums;
    }

    public void setGrade(int grade) {
        Grade = grade;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public void setHeader(String header) {
        Header = header;
    }

    public void setIsFocus(boolean isFocus) {
        IsFocus = isFocus;
    }

    public void setJDNums(int JDNums) {
        this.JDNums = JDNums;
    }

    public void setOptTime(String optTime) {
        OptTime = optTime;
    }

    public void setTS2Nums(int TS2Nums) {
        this.TS2Nums = TS2Nums;
    }

    public void setTSNums(int TSNums) {
        this.TSNums = TSNums;
    }

    public void setTaskNums(int taskNums) {
        TaskNums = taskNums;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public void setVerifyStatus(int verifyStatus) {
        VerifyStatus = verifyStatus;
    }

    public void setViper(int viper) {
        Viper = viper;
    }
}
