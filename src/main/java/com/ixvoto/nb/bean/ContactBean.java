/*
 * Holds the contact strings QQ1 through QQ4, kf1 through kf3 and GroupKey, plus a Ques list of
 * nested QuesBean entries, each pairing a Title with a Url. All getters return stored values
 * unchanged, so unset strings and an unset Ques list read as null.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class ContactBean {

    private String QQ1;
    private String QQ2;
    private String QQ3;
    private String QQ4;
    /**
     * kf1 to kf3 are lowercase while the QQ fields are uppercase. Their accessors still follow the
     * field names with a capitalised first letter, as in getKf1 and setKf1.
     */
    private String kf1;
    private String kf2;
    private String kf3;
    private String GroupKey;
    private List<QuesBean> Ques;

    public String getGroupKey() {
        return GroupKey;
    }

    public String getKf1() {
        return kf1;
    }

    public String getKf2() {
        return kf2;
    }

    public String getKf3() {
        return kf3;
    }

    public String getQQ1() {
        return QQ1;
    }

    public String getQQ2() {
        return QQ2;
    }

    public String getQQ3() {
        return QQ3;
    }

    public String getQQ4() {
        return QQ4;
    }

    public List<QuesBean> getQues() {
        return Ques;
    }

    public void setGroupKey(String GroupKey) {
        this.GroupKey = GroupKey;
    }

    public void setKf1(String kf1) {
        this.kf1 = kf1;
    }

    public void setKf2(String kf2) {
        this.kf2 = kf2;
    }

    public void setKf3(String kf3) {
        this.kf3 = kf3;
    }

    public void setQQ1(String QQ1) {
        this.QQ1 = QQ1;
    }

    public void setQQ2(String QQ2) {
        this.QQ2 = QQ2;
    }

    public void setQQ3(String QQ3) {
        this.QQ3 = QQ3;
    }

    public void setQQ4(String QQ4) {
        this.QQ4 = QQ4;
    }

    public void setQues(List<QuesBean> Ques) {
        this.Ques = Ques;
    }

    /**
     * Each entry keeps a Url and a Title; neither is checked or defaulted.
     */
    public static class QuesBean {

        private String Url;
        private String Title;

        public String getTitle() {
            return Title;
        }

        public String getUrl() {
            return Url;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
