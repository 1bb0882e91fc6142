package com.by.aidog.baselibrary.bean;

public class ServicePointBean {
    private String pointName;
    private String detailAddress;
    private String openTime;
    private int servicePointId;
    private String distances;

    public String getPointName() {
        return pointName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getOpenTime() {
        return openTime;
    }

    public int getServicePointId() {
        return servicePointId;
    }

    public String getDistances() {
        return distances;
    }
}
