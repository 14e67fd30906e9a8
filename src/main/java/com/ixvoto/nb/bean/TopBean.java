/*
 * Holds a task ID, a title and a reward with plain getters and setters. getTitle returns null
 * unchanged, and the numeric fields default to zero until set.
 */
package com.ixvoto.nb.bean;

public class TopBean {
     private double Reward;
     private int TaskID;
     private String Title;

    public double getReward() {
        return Reward;
    }

    public int getTaskID() {
        return TaskID;
    }

    public String getTitle() {
        return Title;
    }

    public void setReward(double reward) {
        Reward = reward;
    }

    public void setTaskID(int taskID) {
        TaskID = taskID;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
