/*
 * Holds one comment as five strings: UID, OptTime, NickName, Header and Content. UID is a String
 * here, while TopsBean, DetailsBean and FocusBean store UID as an int, so values need converting
 * when moved between them. Unset fields read as null.
 */
package com.ixvoto.nb.bean;

public class CommentBean {

    private String UID;
    private String OptTime;
    private String NickName;
    private String Header;
    private String Content;

    public String getContent() {
        return Content;
    }

    public String getHeader() {
        return Header;
    }

    public String getNickName() {
        return NickName;
    }

    public String getOptTime() {
        return OptTime;
    }

    public String getUID() {
        return UID;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setHeader(String Header) {
        this.Header = Header;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public void setOptTime(String OptTime) {
        this.OptTime = OptTime;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }
}
