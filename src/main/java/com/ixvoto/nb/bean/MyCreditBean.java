/*
 * Carries a list of LogsBean entries with an int LastID and a HasMore flag; each LogsBean holds
 * Money, Title and OptTime as strings with no null defaults.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class MyCreditBean {

    private int LastID;
    private boolean HasMore;

    private List<LogsBean> Logs;

    public int getLastID() {
        return LastID;
    }

    public List<LogsBean> getLogs() {
        // Returns the stored list, null if setLogs was never called.
        return Logs;
    }

    public boolean isHasMore() {
        return HasMore;
    }

    public void setHasMore(boolean HasMore) {
        this.HasMore = HasMore;
    }

    public void setLastID(int LastID) {
        this.LastID = LastID;
    }

    public void setLogs(List<LogsBean> Logs) {
        this.Logs = Logs;
    }

    public static class LogsBean {
        /**
         * Money is a String here, unlike the double Money of MyRewardBean.Reward, so numeric use
         * needs parsing first.
         */
        private String Money;
        private String Title;
        private String OptTime;

        public String getMoney() {
            return Money;
        }

        public String getOptTime() {
            return OptTime;
        }

        public String getTitle() {
            return Title;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }

        public void setOptTime(String OptTime) {
            this.OptTime = OptTime;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
