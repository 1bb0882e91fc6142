/*
 * Request object with two certificate image strings, region and address parts, adopt id, check
 * phone, certificate number, true name and user id. Each field is set through its own setter.
 * There are no getters, so nothing in this class reads the values back, and any field left unset
 * stays null.
 */
package com.by.aidog.baselibrary.http.webbean;

public class BatchImgCheckBean {
    private String certificateFrontImg;
    private String certificateBackImg;
    private String province;
    private String city;
    private String district;
    /**
     * adoptId and userId are Integer, so passing null leaves them null rather than defaulting to
     * 0.
     */
    private Integer adoptId;
    private String checkPhone;
    private String address;
    private String certificateNum;
    private String trueName;
    private Integer userId;

    public void setCertificateFrontImg(String certificateFrontImg) {
        this.certificateFrontImg = certificateFrontImg;
    }

    public void setCertificateBackImg(String certificateBackImg) {
        this.certificateBackImg = certificateBackImg;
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

    public void setAdoptId(Integer adoptId) {
        this.adoptId = adoptId;
    }

    public void setCheckPhone(String checkPhone) {
        this.checkPhone = checkPhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCertificateNum(String certificateNum) {
        this.certificateNum = certificateNum;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
