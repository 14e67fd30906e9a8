/*
 * Holds the three strings Img, Link and Title with plain getters and setters. Nothing checks or
 * defaults them, so an unset value is returned as null.
 */
package com.ixvoto.nb.bean;

public class AdavertBean {

    private String Img;
    private String Link;
    private String Title;

    public String getImg() {
        return Img;
    }

    public String getLink() {
        return Link;
    }

    public String getTitle() {
        return Title;
    }

    public void setImg(String Img) {
        this.Img = Img;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
