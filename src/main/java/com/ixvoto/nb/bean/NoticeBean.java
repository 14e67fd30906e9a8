/*
 * Holds one item with an int AnID and ContentType and strings for Title, Content and OptTime, all
 * returned exactly as set.
 */
package com.ixvoto.nb.bean;

public class NoticeBean {

    private int AnID;
    private String Title;
    private String Content;
    private String OptTime;
    /**
     * ContentType is a plain int with no check on its value; it reads 0 when never set.
     */
    private int ContentType;

    public int getAnID() {
        return AnID;
    }

    public String getContent() {
        return Content;
    }

    public int getContentType() {
        return ContentType;
    }

    public String getOptTime() {
        return OptTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setAnID(int AnID) {
        this.AnID = AnID;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setContentType(int ContentType) {
        this.ContentType = ContentType;
    }

    public void setOptTime(String OptTime) {
        this.OptTime = OptTime;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
