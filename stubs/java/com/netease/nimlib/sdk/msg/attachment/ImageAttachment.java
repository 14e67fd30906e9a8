// Stand-in for the NetEase IM (NIM) service (its servers can't be reached here): an image file; with no upload server
// the local file serves as the thumbnail too.
package com.netease.nimlib.sdk.msg.attachment;

public class ImageAttachment implements MsgAttachment {
    private final String path;

    public ImageAttachment(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getThumbUrl() {
        return path;
    }
}
