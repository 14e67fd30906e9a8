/*
 * Holds four strings, Head, title, QrCode and Desc, with plain getters and setters. The field
 * title is lowercase, unlike the others, but its accessors are still getTitle and setTitle. Unset
 * values read back as null.
 */
package com.ixvoto.nb.bean;

public class BindingwxBean {

    private String Head;
    private String title;
    private String QrCode;
    private String Desc;

    public String getDesc() {
        return Desc;
    }

    public String getHead() {
        return Head;
    }

    public String getQrCode() {
        return QrCode;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }

    public void setHead(String Head) {
        this.Head = Head;
    }

    public void setQrCode(String QrCode) {
        this.QrCode = QrCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
