/*
 * Groups what one response about grow plans carries: a plan count and three lists, one of
 * GroupManagerBean entries and two of the nested plan types declared here. GrowPlanListBean holds
 * one stored plan row with ids, times, text and string flags; GrowPlanEntityListBean holds
 * calendar parts as strings plus a record flag. Nothing ties planNum to the size of growPlanList;
 * each value is stored as set. The setters keep the list references passed in, so a caller that
 * later changes such a list changes what the getters return.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class GroupManagerNewBean {


    /**
     * growPlanEntityList : [{"day":"","isGrowPlanRecord":"","month":"","planTime":"","year":""}]
     * growPlanList : [{"createTime":"2021-10-12 17:13:00","delFlag":"0","delTime":"","growPlanId":250,"isFlag":"0","modifyTime":"","petId":1021,"planInfo":"带宠14","planTime":"21","planType":"5"},{"createTime":"2021-10-12 17:12:34","delFlag":"0","delTime":"","growPlanId":249,"isFlag":"0","modifyTime":"","petId":1021,"planInfo":"带宠","planTime":"19","planType":"1"}]
     * planNum : 2
     */

    private int planNum;
    /**
     * Not among the keys in the sample above, so it stays null unless the source supplies it or a
     * caller sets it.
     */
    private List<GroupManagerBean> growManagerList;
    private List<GrowPlanListBean> growPlanList;
    private List<GrowPlanEntityListBean> growPlanEntityList;

    public int getPlanNum() {
        return planNum;
    }

    public void setPlanNum(int planNum) {
        this.planNum = planNum;
    }

    public List<GroupManagerBean> getGrowManagerList() {
        return growManagerList;
    }

    public void setGrowManagerList(List<GroupManagerBean> growManagerList) {
        this.growManagerList = growManagerList;
    }

    public List<GrowPlanListBean> getGrowPlanList() {
        return growPlanList;
    }

    public void setGrowPlanList(List<GrowPlanListBean> growPlanList) {
        this.growPlanList = growPlanList;
    }

    public List<GrowPlanEntityListBean> getGrowPlanEntityList() {
        return growPlanEntityList;
    }

    public void setGrowPlanEntityList(List<GrowPlanEntityListBean> growPlanEntityList) {
        this.growPlanEntityList = growPlanEntityList;
    }

    /**
     * Declared without static, so each instance holds a reference to an enclosing
     * GroupManagerNewBean and has to be created through one.
     */
    public class GrowPlanEntityListBean {
        /**
         * day :
         * isGrowPlanRecord :
         * month :
         * planTime :
         * year :
         */

        private String day;
        /**
         * Held as a string rather than a boolean; the sample gives it empty.
         */
        private String isGrowPlanRecord;
        private String month;
        /**
         * All five parts are strings, so callers must parse day, month and year before any date
         * arithmetic.
         */
        private String planTime;
        private String year;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getIsGrowPlanRecord() {
            return isGrowPlanRecord;
        }

        public void setIsGrowPlanRecord(String isGrowPlanRecord) {
            this.isGrowPlanRecord = isGrowPlanRecord;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getPlanTime() {
            return planTime;
        }

        public void setPlanTime(String planTime) {
            this.planTime = planTime;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * Static, so it can be created on its own without a GroupManagerNewBean.
     */
    public static class GrowPlanListBean {
        /**
         * createTime : 2021-10-12 17:13:00
         * delFlag : 0
         * delTime :
         * growPlanId : 250
         * isFlag : 0
         * modifyTime :
         * petId : 1021
         * planInfo : 带宠14
         * planTime : 21
         * planType : 5
         */

        private String createTime;
        private String delFlag;
        private String delTime;
        /**
         * Primitive, so a missing plan id reads as 0.
         */
        private int growPlanId;
        private String isFlag;
        private String modifyTime;
        private int petId;
        private String planInfo;
        /**
         * Held as text even when, as in the sample, it carries only a number; parse it before
         * comparing or sorting.
         */
        private String planTime;
        /**
         * A string code; the sample shows values such as 5 and 1, and no mapping to meanings is
         * made here.
         */
        private String planType;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getDelTime() {
            return delTime;
        }

        public void setDelTime(String delTime) {
            this.delTime = delTime;
        }

        public int getGrowPlanId() {
            return growPlanId;
        }

        public void setGrowPlanId(int growPlanId) {
            this.growPlanId = growPlanId;
        }

        public String getIsFlag() {
            return isFlag;
        }

        public void setIsFlag(String isFlag) {
            this.isFlag = isFlag;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getPetId() {
            return petId;
        }

        public void setPetId(int petId) {
            this.petId = petId;
        }

        public String getPlanInfo() {
            return planInfo;
        }

        public void setPlanInfo(String planInfo) {
            this.planInfo = planInfo;
        }

        public String getPlanTime() {
            return planTime;
        }

        public void setPlanTime(String planTime) {
            this.planTime = planTime;
        }

        public String getPlanType() {
            return planType;
        }

        public void setPlanType(String planType) {
            this.planType = planType;
        }
    }
}
