/*
 * Holds a HasMore flag and a list of Reward entries, each a double Money with Title and OptTime
 * strings that read as empty when null.
 */
package com.ixvoto.nb.bean;

import java.util.ArrayList;
import java.util.List;

public class MyRewardBean {

    private boolean HasMore;

    /**
     * Exposed through getLogs and setLogs, so the bean property name is Logs while the field is
     * named Record.
     */
    private List<Reward> Record;

    public List<Reward> getLogs() {
        // A null list yields a new empty ArrayList on each call, so items added to it are not kept
        // in the bean.
        return Record == null ? new ArrayList<Reward>() : Record;
    }

    public boolean isHasMore() {
        return HasMore;
    }

    public void setHasMore(boolean HasMore) {
        this.HasMore = HasMore;
    }

    public void setLogs(List<Reward> Record) {
        this.Record = Record;
    }

    public static class Reward {
        private double Money;
        private String Title;
        private String OptTime;

        public double getMoney() {
            return Money;
        }

        public String getOptTime() {
            return OptTime == null ? "" : OptTime;
        }

        public String getTitle() {
            return Title == null ? "" : Title;
        }

        public void setMoney(double Money) {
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
