/*
 * Carries three User references plus message, operateType and thirdType strings in a serializable
 * bean that has only accessors.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.io.Serializable;

/**
 * Serializing needs each non-null User to be serializable too, otherwise writing throws
 * NotSerializableException.
 */
public class BindPhoneBean implements Serializable {

    /**
     * The three User fields are independent: any of them may be null or point to the same object,
     * and nothing here compares them.
     */
    private User loginUser;
    private String message;
    private String operateType;
    private User phoneUser;
    private String thirdType;
    private User thirdUser;

    public User getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(User loginUser) {
        this.loginUser = loginUser;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public User getPhoneUser() {
        return phoneUser;
    }

    public void setPhoneUser(User phoneUser) {
        this.phoneUser = phoneUser;
    }

    public String getThirdType() {
        return thirdType;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }

    public User getThirdUser() {
        return thirdUser;
    }

    public void setThirdUser(User thirdUser) {
        this.thirdUser = thirdUser;
    }
}
