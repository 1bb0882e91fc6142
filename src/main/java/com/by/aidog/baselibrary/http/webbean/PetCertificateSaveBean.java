/*
 * Request data for a pet certificate image, with a delete flag, user id and certificate id.
 * certificateImg and petCertificateId can be both set and read back; delFlag and userId are
 * write-only here.
 */
package com.by.aidog.baselibrary.http.webbean;

public class PetCertificateSaveBean {
    private String certificateImg;
    private String delFlag;
    private Integer userId;
    private Integer petCertificateId;

    public String getCertificateImg() {
        return certificateImg;
    }

    public void setCertificateImg(String certificateImg) {
        this.certificateImg = certificateImg;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getPetCertificateId() {
        return petCertificateId;
    }

    public void setPetCertificateId(Integer petCertificateId) {
        this.petCertificateId = petCertificateId;
    }
}
