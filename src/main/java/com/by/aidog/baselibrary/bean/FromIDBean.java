/*
 * Read-only identity record with real name, image URL, certificate number and sex, all strings
 * that stay null unless filled from outside its methods.
 */
package com.by.aidog.baselibrary.bean;

public class FromIDBean {
    private String truename;
    private String imgUrl;
    private String certificateNum;
    private String sex;

    public String getTruename() {
        return truename;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCertificateNum() {
        return certificateNum;
    }

    public String getSex() {
        return sex;
    }
}
