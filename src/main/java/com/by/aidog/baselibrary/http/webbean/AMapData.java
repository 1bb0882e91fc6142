/*
 * Holds one response bean: a URL string, two status strings, an Integer refreshSecond, one nested
 * WalkDogNewBean and a list of NearbyDeviceList entries. The outer class and its static nested
 * type only store and return values. No field is derived from another or validated.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class AMapData {


    private String strategyUrl;
    private String invisibleStatus;
    /**
     * Boxed, so an absent value stays null; a caller that turns it into an int delay must check
     * for null first or the unboxing throws.
     */
    private Integer refreshSecond;
    private String userStatus;
    private WalkDogNewBean walkDogNew;
    /**
     * Stored and returned by reference and null until set, not an empty list, so iterate only
     * after a null check.
     */
    private List<NearbyDeviceList> nearbyDeviceList;

    public Integer getRefreshSecond() {
        return refreshSecond;
    }

    public void setRefreshSecond(Integer refreshSecond) {
        this.refreshSecond = refreshSecond;
    }

    public String getInvisibleStatus() {
        return invisibleStatus;
    }

    public void setInvisibleStatus(String invisibleStatus) {
        this.invisibleStatus = invisibleStatus;
    }

    public String getStrategyUrl() {
        return strategyUrl;
    }

    public void setStrategyUrl(String strategyUrl) {
        this.strategyUrl = strategyUrl;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public List<NearbyDeviceList> getNearbyDeviceList() {
        return nearbyDeviceList;
    }

    public void setNearbyDeviceList(List<NearbyDeviceList> nearbyDeviceList) {
        this.nearbyDeviceList = nearbyDeviceList;
    }

    public WalkDogNewBean getWalkDogNew() {
        return walkDogNew;
    }

    public void setWalkDogNew(WalkDogNewBean walkDogNew) {
        this.walkDogNew = walkDogNew;
    }


    /**
     * Static nested, so callers and deserializers can create it with new AMapData.WalkDogNewBean()
     * without an AMapData instance.
     */
    public static class WalkDogNewBean {

        /**
         * boneValue, petId, userId, walkDuration and walkId are primitive ints: they default to 0
         * and cannot be null, so an absent value reads as 0.
         */
        private int boneValue;
        /**
         * cal, distanceNum and stepNum are Strings, so arithmetic needs parsing first. For
         * example, Integer.parseInt("1200") gives 1200, while an empty or null string throws
         * NumberFormatException.
         */
        private String cal;
        /**
         * The time fields here are raw Strings, not Date, so no format is enforced. Comparing them
         * as strings orders them correctly only if every value uses the same fixed-width format.
         */
        private String createTime;
        private String delFlag;
        private String delTime;
        private String deviceNo;
        private String distanceNum;
        private String endTime;
        private String isFlag;
        private String modifyTime;
        private int petId;
        private String stepNum;
        private int userId;
        private int walkDuration;
        private int walkId;
        private String walkStatus;

        public int getBoneValue() {
            return boneValue;
        }

        public void setBoneValue(int boneValue) {
            this.boneValue = boneValue;
        }

        public String getCal() {
            return cal;
        }

        public void setCal(String cal) {
            this.cal = cal;
        }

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

        public String getDeviceNo() {
            return deviceNo;
        }

        public void setDeviceNo(String deviceNo) {
            this.deviceNo = deviceNo;
        }

        public String getDistanceNum() {
            return distanceNum;
        }

        public void setDistanceNum(String distanceNum) {
            this.distanceNum = distanceNum;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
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

        public String getStepNum() {
            return stepNum;
        }

        public void setStepNum(String stepNum) {
            this.stepNum = stepNum;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getWalkDuration() {
            return walkDuration;
        }

        public void setWalkDuration(int walkDuration) {
            this.walkDuration = walkDuration;
        }

        public int getWalkId() {
            return walkId;
        }

        public void setWalkId(int walkId) {
            this.walkId = walkId;
        }

        public String getWalkStatus() {
            return walkStatus;
        }

        public void setWalkStatus(String walkStatus) {
            this.walkStatus = walkStatus;
        }
    }
}
