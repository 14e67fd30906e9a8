/*
 * Holds a description string and a list of task type entries, each with its id, name, minimum
 * money and count, category, image, parent id, limit and fees. Both classes implement Serializable
 * so the whole tree can be written through Java serialization. Neither declares serialVersionUID,
 * so the JVM computes one from the class structure, and changing the fields changes it.
 */
package com.ixvoto.nb.bean;

import java.io.Serializable;
import java.util.List;

public class TaskTypeBean implements Serializable {

    private String TypeDesc;
    /**
     * Serializing the outer object writes this list too; it works only when the List
     * implementation is itself serializable (as ArrayList is) and every element is a TaskTypesBean
     * or null.
     */
    private List<TaskTypesBean> TaskTypes;


    public String getTypeDesc() {
        return TypeDesc;
    }

    public void setTypeDesc(String TypeDesc) {
        this.TypeDesc = TypeDesc;
    }

    public List<TaskTypesBean> getTaskTypes() {
        return TaskTypes;
    }

    public void setTaskTypes(List<TaskTypesBean> TaskTypes) {
        this.TaskTypes = TaskTypes;
    }

    /**
     * One task type entry; its getters return fields as stored, so unset Strings are null and
     * unset numbers are 0.
     */
    public static class TaskTypesBean implements Serializable {
        private int TTypeID;
        private String TypeName;
        /**
         * MinMoney is a double and MinNums an int; neither is checked against any value set on a
         * task.
         */
        private double MinMoney;
        private int MinNums;
        private int Category;
        private String TypeImg;
        /**
         * ParentID is a plain int reference to another entry's TTypeID, not an object link, and 0
         * is also the default.
         */
        private int ParentID;
        private int TaskLimit;
        /**
         * ServiceFee and VipService are stored as given with no relation enforced between them.
         */
        private double ServiceFee;
        private double VipService;

        public int getTTypeID() {
            return TTypeID;
        }

        public void setTTypeID(int TTypeID) {
            this.TTypeID = TTypeID;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public double getMinMoney() {
            return MinMoney;
        }

        public void setMinMoney(double MinMoney) {
            this.MinMoney = MinMoney;
        }

        public int getMinNums() {
            return MinNums;
        }

        public void setMinNums(int MinNums) {
            this.MinNums = MinNums;
        }

        public int getCategory() {
            return Category;
        }

        public void setCategory(int Category) {
            this.Category = Category;
        }

        public String getTypeImg() {
            return TypeImg;
        }

        public void setTypeImg(String TypeImg) {
            this.TypeImg = TypeImg;
        }

        public int getParentID() {
            return ParentID;
        }

        public void setParentID(int ParentID) {
            this.ParentID = ParentID;
        }

        public int getTaskLimit() {
            return TaskLimit;
        }

        public void setTaskLimit(int TaskLimit) {
            this.TaskLimit = TaskLimit;
        }

        public double getServiceFee() {
            return ServiceFee;
        }

        public void setServiceFee(double ServiceFee) {
            this.ServiceFee = ServiceFee;
        }

        public double getVipService() {
            return VipService;
        }

        public void setVipService(double VipService) {
            this.VipService = VipService;
        }
    }
}
