// Stand-in for the Xianwan ad-wall service (its servers can't be reached here): opens nothing.
package com.xianwan.sdklibrary.helper;

public class XWADPage {

    public static void jumpToAD(XWADPageConfig config) {
    }
}
