/*
 * Holds a sign-in summary, made of counts, a description and a nested banner, as plain mutable
 * state. Only getSignDesc replaces null with an empty string. getBanner returns null until a
 * BannerBean is set, so callers reading banner fields must check it first.
 */
package com.ixvoto.nb.bean;

public class SigninBean {
    private BannerBean Banner;
    private int Count;
    /**
     * IsToday is an int flag, not a boolean. It reads 0 until set, and this class gives no meaning
     * to any value.
     */
    private int IsToday;
    private String SignDesc;
    private int TotalCount;

    public BannerBean getBanner() {
        return Banner;
    }

    public int getCount() {
        return Count;
    }

    public int getIsToday() {
        return IsToday;
    }

    public String getSignDesc() {
        return SignDesc == null ? "" : SignDesc;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setBanner(BannerBean Banner) {
        this.Banner = Banner;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setIsToday(int IsToday) {
        this.IsToday = IsToday;
    }

    public void setSignDesc(String SignDesc) {
        this.SignDesc = SignDesc;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * BannerBean is static, so it can be built on its own. Its three String getters pass null
     * through.
     */
    public static class BannerBean {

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
}
