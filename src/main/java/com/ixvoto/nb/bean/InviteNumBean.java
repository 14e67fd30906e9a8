/*
 * Holds three strings, FCount, Reward and WCount, each set and returned as is; the getters give
 * null for any value never set, and the counts are text rather than numbers.
 */
package com.ixvoto.nb.bean;

public class InviteNumBean {

    private String FCount;
    private String Reward;
    private String WCount;

    public String getFCount() {
        return FCount;
    }

    public String getReward() {
        return Reward;
    }

    public String getWCount() {
        return WCount;
    }

    public void setFCount(String FCount) {
        this.FCount = FCount;
    }

    public void setReward(String Reward) {
        this.Reward = Reward;
    }

    public void setWCount(String WCount) {
        this.WCount = WCount;
    }
}
