/*
 * Holds one report record as plain mutable state, with each setter storing its argument and each
 * getter returning it unchanged. No getter substitutes a default, so unset String fields read back
 * as null and int fields as 0.
 */
package com.ixvoto.nb.bean;

public class ReportBean {

    private String AnImage;
    private String AnReason;
    private String AnTime;
    private String CImage;
    /**
     * CType, Status and the int IDs have no range check. 0 is both the unset value and a value a
     * setter can store, so this class cannot tell the two apart.
     */
    private int CType;
    /**
     * CUID is a String while TUID and UID are ints, so comparing them needs a conversion on one
     * side, which this class does not do.
     */
    private String CUID;
    private String Header;
    /**
     * The time fields are kept as Strings and are neither parsed nor ordered here. Any comparison,
     * such as against MaxCTime, has to parse them first.
     */
    private String MaxCTime;
    private String OptTime;
    private String Reason;
    private int Status;
    private int TCID;
    private int TUID;
    private int TaskID;
    private String Title;
    private int UID;

    public String getAnImage() {
        return AnImage;
    }

    public String getAnReason() {
        return AnReason;
    }

    public String getAnTime() {
        return AnTime;
    }

    public String getCImage() {
        return CImage;
    }

    public int getCType() {
        return CType;
    }

    public String getCUID() {
        return CUID;
    }

    public String getHeader() {
        return Header;
    }

    public String getMaxCTime() {
        return MaxCTime;
    }

    public String getOptTime() {
        return OptTime;
    }

    public String getReason() {
        return Reason;
    }

    public int getStatus() {
        return Status;
    }

    public int getTCID() {
        return TCID;
    }

    public int getTUID() {
        return TUID;
    }

    public int getTaskID() {
        return TaskID;
    }

    public String getTitle() {
        return Title;
    }

    public int getUID() {
        return UID;
    }

    public void setAnImage(String AnImage) {
        this.AnImage = AnImage;
    }

    public void setAnReason(String AnReason) {
        this.AnReason = AnReason;
    }

    public void setAnTime(String AnTime) {
        this.AnTime = AnTime;
    }

    public void setCImage(String CImage) {
        this.CImage = CImage;
    }

    public void setCType(int CType) {
        this.CType = CType;
    }

    public void setCUID(String CUID) {
        this.CUID = CUID;
    }

    public void setHeader(String Header) {
        this.Header = Header;
    }

    public void setMaxCTime(String MaxCTime) {
        this.MaxCTime = MaxCTime;
    }

    public void setOptTime(String OptTime) {
        this.OptTime = OptTime;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setTCID(int TCID) {
        this.TCID = TCID;
    }

    public void setTUID(int TUID) {
        this.TUID = TUID;
    }

    public void setTaskID(int TaskID) {
        this.TaskID = TaskID;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }
}
