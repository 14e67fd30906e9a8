/*
 * Holds LastID and a Tops list of nested TopsBean entries. Each entry carries user fields and its
 * own FocusTs list of TaskBean.TasksBean. Lists come back as stored, so Tops and any FocusTs may
 * be null when unset.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class FollowUserBean {

    private int LastID;
    private List<TopsBean> Tops;

    public int getLastID() {
        return LastID;
    }

    public List<TopsBean> getTops() {
        return Tops;
    }

    public void setLastID(int LastID) {
        this.LastID = LastID;
    }

    public void setTops(List<TopsBean> Tops) {
        this.Tops = Tops;
    }

    public static class TopsBean {

        private int UID;
        private String Header;
        private String NickName;
        private int Viper;
        /**
         * IsFocus is an int here, unlike the boolean IsFocus in FocusBean, so values cannot be
         * copied between the two without converting.
         */
        private int IsFocus;
        /**
         * Each entry owns its own FocusTs list. The setter keeps the caller's list reference, so
         * later changes to that list show through the getter.
         */
        private List<TaskBean.TasksBean> FocusTs;

        public List<TaskBean.TasksBean> getFocusTs() {
            return FocusTs;
        }

        public String getHeader() {
            return Header;
        }

        public int getIsFocus() {
            return IsFocus;
        }

        public String getNickName() {
            return NickName;
        }

        public int getUID() {
            return UID;
        }

        public int getViper() {
            return Viper;
        }

        public void setFocusTs(List<TaskBean.TasksBean> focusTs) {
            this.FocusTs = focusTs;
        }

        public void setHeader(String header) {
            this.Header = header;
        }

        public void setIsFocus(int IsFocus) {
            this.IsFocus = IsFocus;
        }

        public void setNickName(String nickName) {
            this.NickName = nickName;
        }

        public void setUID(int UID) {
            this.UID = UID;
        }

        public void setViper(int viper) {
            this.Viper = viper;
        }

    }
}
