/*
 * Holds an int HotType and two strings, TaskID and PName, none with null defaults.
 */
package com.ixvoto.nb.bean;

public class HotSearchBean {

    private int HotType;
    private String TaskID;
    private String PName;

    public int getHotType() {
        return HotType;
    }

    public String getPName() {
        return PName;
    }

    public String getTaskID() {
        return TaskID;
    }

    public void setHotType(int hotType) {
        // Case alone separates hotType from the HotType field, so the bare assignment reaches the
        // field.
        HotType = hotType;
    }

    public void setPName(String PName) {
        this.PName = PName;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }
}
