/*
 * Holds a list of Log entries plus a HasMore flag and a LastID value, each with plain accessors
 * and no checks. A Log records a money amount, a time string, platform and status ints and a
 * reason. Its String getters return null unchanged.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class WithdrawLogBean {

    /**
     * Until set, HasMore is false, LastID is 0 and Logs is null, so callers must null-check
     * getLogs before iterating.
     */
    private boolean HasMore;
    private int LastID;
    private List<Log> Logs;

    public boolean isHasMore() {
        return HasMore;
    }

    public int getLastID() {
        return LastID;
    }

    public List<Log> getLogs() {
        return Logs;
    }

    public void setHasMore(boolean HasMore) {
        this.HasMore = HasMore;
    }

    public void setLastID(int LastID) {
        this.LastID = LastID;
    }

    public void setLogs(List<Log> Logs) {
        this.Logs = Logs;
    }

    public static class Log {

        private double Money;
        private String OptTime;
        private int Platform;
        private String Reason;
        private int Status;

        public double getMoney() {
            return Money;
        }

        public String getOptTime() {
            return OptTime;
        }

        public int getPlatform() {
            return Platform;
        }

        public String getReason() {
            return Reason;
        }

        public int getStatus() {
            return Status;
        }

        public void setMoney(double Money) {
            this.Money = Money;
        }

        public void setOptTime(String OptTime) {
            this.OptTime = OptTime;
        }

        public void setPlatform(int Platform) {
            this.Platform = Platform;
        }

        public void setReason(String Reason) {
            this.Reason = Reason;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
