/*
 * Groups several top-level values with a list of IFaceBean entries and one VerNoBean. Top-level
 * strings come back as empty strings when unset, while the IFace list and the VerNo object are
 * returned as stored and may be null. The int fields, such as IsAct and IsStore, default to 0 when
 * never set, so a getter cannot tell an absent value from a real zero.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class HomeBean {

    private int ActHour;
    private String ActImg;
    private String ActLink;
    private String CdnDomain;
    private int IsAct;
    private int IsStore;
    private int NewsNum;

    private List<IFaceBean> IFace;

    private VerNoBean VerNo;

    public int getActHour() {
        return ActHour;
    }

    public String getActImg() {
        // Null becomes an empty string, so callers can test with isEmpty() without a null check;
        // getActLink and getCdnDomain do the same.
        return ActImg == null ? "" : ActImg;
    }

    public String getActLink() {
        return ActLink == null ? "" : ActLink;
    }

    public String getCdnDomain() {
        return CdnDomain == null ? "" : CdnDomain;
    }

    /**
     * Returns the stored list itself, shared with the caller, and null when setIFace was never
     * called.
     */
    public List<IFaceBean> getIFace() {
        return IFace;
    }

    public int getIsAct() {
        return IsAct;
    }

    public int getIsStore() {
        return IsStore;
    }

    public int getNewsNum() {
        return NewsNum;
    }

    /**
     * May return null when no VerNoBean was set; callers must check before reading its fields.
     */
    public VerNoBean getVerNo() {
        return VerNo;
    }

    public void setActHour(int ActHour) {
        this.ActHour = ActHour;
    }

    public void setActImg(String ActImg) {
        this.ActImg = ActImg;
    }

    public void setActLink(String ActLink) {
        this.ActLink = ActLink;
    }

    public void setCdnDomain(String CdnDomain) {
        this.CdnDomain = CdnDomain;
    }

    public void setIFace(List<IFaceBean> IFace) {
        this.IFace = IFace;
    }

    public void setIsAct(int IsAct) {
        this.IsAct = IsAct;
    }

    public void setIsStore(int IsStore) {
        this.IsStore = IsStore;
    }

    public void setNewsNum(int NewsNum) {
        this.NewsNum = NewsNum;
    }

    public void setVerNo(VerNoBean VerNo) {
        this.VerNo = VerNo;
    }

    /**
     * ImgSrc, Link and IFTxt are returned raw and may be null, unlike the null-safe strings of the
     * outer bean; the int fields default to 0.
     */
    public static class IFaceBean {
        private int IFID;
        private int IFType;
        private String ImgSrc;
        private String Link;
        private int ShowType;
        private String IFTxt;
        private int Status;

        public int getIFID() {
            return IFID;
        }

        public String getIFTxt() {
            return IFTxt;
        }

        public int getIFType() {
            return IFType;
        }

        public String getImgSrc() {
            return ImgSrc;
        }

        public String getLink() {
            return Link;
        }

        public int getShowType() {
            return ShowType;
        }

        public int getStatus() {
            return Status;
        }

        public void setIFID(int IFID) {
            this.IFID = IFID;
        }

        public void setIFTxt(String IFTxt) {
            this.IFTxt = IFTxt;
        }

        public void setIFType(int IFType) {
            this.IFType = IFType;
        }

        public void setImgSrc(String ImgSrc) {
            this.ImgSrc = ImgSrc;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }

        public void setShowType(int ShowType) {
            this.ShowType = ShowType;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }

    /**
     * Only getVerDesc is null-safe; getVersion and getVerUrl may return null, and VerFlag reads 0
     * when never set.
     */
    public static class VerNoBean {
        private String Version;
        private String VerDesc;
        private String VerUrl;
        private int VerFlag;

        public String getVerDesc() {
            return VerDesc == null ? "" : VerDesc;
        }

        public int getVerFlag() {
            return VerFlag;
        }

        public String getVerUrl() {
            return VerUrl;
        }

        public String getVersion() {
            return Version;
        }

        public void setVerDesc(String VerDesc) {
            this.VerDesc = VerDesc;
        }

        public void setVerFlag(int VerFlag) {
            this.VerFlag = VerFlag;
        }

        public void setVerUrl(String VerUrl) {
            this.VerUrl = VerUrl;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }
    }
}
