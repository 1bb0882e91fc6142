/*
 * Request data describing a pet owner: front and back certificate images, certificate number,
 * mobile, sex, name, province, city, district, street address, status and user id. Every field has
 * a setter; ownerId alone also has a getter, so it is the only value callers can read back from
 * the bean.
 */
package com.by.aidog.baselibrary.http.webbean;

public class OwnerSaveBean {
    private String certificateFrontImg;
    private String certificateBackImg;
    private String certificateNum;
    private String mobile;
    private String ownerSex;
    private Integer ownerId;
    private String truename;
    private String province;
    private String city;
    private String district;
    private String address;
    private String status;
    private Integer userId;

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

    /**
     * ownerId is a boxed Integer, so getOwnerId returns null until an id is set, which tells an
     * unset id apart from any number.
     */
    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public void setTruename(String truename) {
        this.truename = truename;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
