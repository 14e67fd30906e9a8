/*
 * Holds summary values TaskCount, CountTxt and PriceCount plus a list of nested TasksBean entries.
 * The list getter returns the stored list unchanged, so it is null when unset, unlike
 * DiscoverBean.getTasks. The nested TasksBean here is a different class from the
 * TaskBean.TasksBean used by other beans, despite the shared simple name.
 */
package com.ixvoto.nb.bean;

import java.util.List;

public class EverdayBean {

    private int TaskCount;
    private String CountTxt;
    /**
     * PriceCount is an int, unlike the double Reward on each task, so it cannot hold fractional
     * amounts.
     */
    private int PriceCount;
    private List<TasksBean> Tasks;

    public String getCountTxt() {
        return CountTxt;
    }

    public int getPriceCount() {
        return PriceCount;
    }

    public int getTaskCount() {
        return TaskCount;
    }

    public List<TasksBean> getTasks() {
        return Tasks;
    }

    public void setCountTxt(String countTxt) {
        CountTxt = countTxt;
    }

    public void setPriceCount(int priceCount) {
        PriceCount = priceCount;
    }

    public void setTaskCount(int taskCount) {
        TaskCount = taskCount;
    }

    public void setTasks(List<TasksBean> tasks) {
        Tasks = tasks;
    }

    public static class TasksBean {

        private int TaskID;
        private String Title;
        private String SubTitle;
        /**
         * Reward is a double while RequirePrice is an int, so a reward such as 0.5 is kept but a
         * required price must be a whole number.
         */
        private double Reward;
        private String ImgSrc;
        private int RequireCount;
        private int RequirePrice;
        /**
         * Status is an int returned as stored. Nothing here limits it to particular values, and it
         * reads 0 when unset.
         */
        private int Status;

        public String getImgSrc() {
            return ImgSrc;
        }

        public int getRequireCount() {
            return RequireCount;
        }

        public int getRequirePrice() {
            return RequirePrice;
        }

        public double getReward() {
            return Reward;
        }

        public int getStatus() {
            return Status;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public int getTaskID() {
            return TaskID;
        }

        public String getTitle() {
            return Title;
        }

        public void setImgSrc(String imgSrc) {
            ImgSrc = imgSrc;
        }

        public void setRequireCount(int requireCount) {
            RequireCount = requireCount;
        }

        public void setRequirePrice(int requirePrice) {
            RequirePrice = requirePrice;
        }

        public void setReward(double reward) {
            Reward = reward;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public void setSubTitle(String subTitle) {
            SubTitle = subTitle;
        }

        public void setTaskID(int taskID) {
            TaskID = taskID;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }
}
