/*
 * A service point with an int id, a name and a check flag; only check has a setter, so it is the
 * one value code can change here.
 */
package com.by.aidog.baselibrary.http.webbean;

public class ServicePointListBean {
    private boolean check;
    private int servicePointId;
    private String pointName;

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    public int getServicePointId() {
        return servicePointId;
    }

    public String getPointName() {
        return pointName;
    }
}
