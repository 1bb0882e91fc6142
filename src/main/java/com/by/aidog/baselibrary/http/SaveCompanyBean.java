/*
 * Mutable holder of eighteen values, each written through its own setter, with ownerId the only
 * one that can be read back through a getter. Each setter stores its argument unchanged, with no
 * validation and no checks across fields.
 */
package com.by.aidog.baselibrary.http;

public class SaveCompanyBean {
    /**
     * The image fields are plain strings; the class treats them as opaque text and never loads or
     * inspects them.
     */
    private String certificateFrontImg;
    private String certificateBackImg;
    private String certificateNum;
    private String mobile;
    private String ownerSex;
    /**
     * ownerId and userId are boxed Integers, so either can stay null; getOwnerId then returns
     * null, and unboxing that into an int throws NullPointerException.
     */
    private Integer ownerId;
    private String truename;
    private Integer userId;
    /**
     * province, city, district and address are four separate strings; nothing here checks that
     * they agree or builds one from the others.
     */
    private String province;
    private String city;
    private String district;
    private String address;
    private String companyName;
    private String licenceNumber;
    private String licenceImg;
    private String adopterImg;
    private String systemImg;
    /**
     * status is a free-form string, and the class enforces no allowed values.
     */
    private String status;

    public void setCertificateFrontImg(String certificateFrontImg) {
        this.certificateFrontImg = certificateFrontImg;
    }

    public void setCertificateBackImg(String certificateBackImg) {
        this.certificateBackImg = certificateBackImg;
    }

    public void setCertificateNum(String certificateNum) {
        this.certificateNum = certificateNum;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOwnerSex(String ownerSex) {
        this.ownerSex = ownerSex;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setLicenceNumber(String licenceNumber) {
        this.licenceNumber = licenceNumber;
    }

    public void setLicenceImg(String licenceImg) {
        this.licenceImg = licenceImg;
    }

    public void setAdopterImg(String adopterImg) {
        this.adopterImg = adopterImg;
    }

    public void setSystemImg(String systemImg) {
        this.systemImg = systemImg;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
