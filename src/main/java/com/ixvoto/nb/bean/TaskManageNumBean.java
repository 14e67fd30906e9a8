/*
 * Holds four int counters that each default to 0 until set; nothing ties them together, so AllNums
 * is not computed from, or checked against, IngNums, PauseNums and EndNums.
 */
package com.ixvoto.nb.bean;

public class TaskManageNumBean {

    private int AllNums;
    private int IngNums;
    private int PauseNums;
    private int EndNums;

    public int getAllNums() {
        return AllNums;
    }

    public void setAllNums(int AllNums) {
        this.AllNums = AllNums;
    }

    public int getIngNums() {
        return IngNums;
    }

    public void setIngNums(int IngNums) {
        this.IngNums = IngNums;
    }

    public int getPauseNums() {
        return PauseNums;
    }

    public void setPauseNums(int PauseNums) {
        this.PauseNums = PauseNums;
    }

    public int getEndNums() {
        return EndNums;
    }

    public void setEndNums(int EndNums) {
        this.EndNums = EndNums;
    }
}
