// Stand-in for the Xianwan ad-wall service (its servers can't be reached here): settings of the
// ad-wall page, which XWADPage does not open.
package com.xianwan.sdklibrary.helper;

public class XWADPageConfig {
    private final String userId;
    private final String actionBarBgColor;
    private final String actionBarTitle;
    private final int pageType;
    private final String msaOAID;

    private XWADPageConfig(Builder builder) {
        userId = builder.userId;
        actionBarBgColor = builder.actionBarBgColor;
        actionBarTitle = builder.actionBarTitle;
        pageType = builder.pageType;
        msaOAID = builder.msaOAID;
    }

    public static class Builder {
        private final String userId;
        private String actionBarBgColor;
        private String actionBarTitle;
        private int pageType;
        private String msaOAID;

        public Builder(String userId) {
            this.userId = userId;
        }

        public Builder actionBarBgColor(String color) {
            actionBarBgColor = color;
            return this;
        }

        public Builder actionBarTitle(String title) {
            actionBarTitle = title;
            return this;
        }

        public Builder pageType(int pageType) {
            this.pageType = pageType;
            return this;
        }

        public Builder msaOAID(String msaOAID) {
            this.msaOAID = msaOAID;
            return this;
        }

        public XWADPageConfig build() {
            return new XWADPageConfig(this);
        }
    }
}
