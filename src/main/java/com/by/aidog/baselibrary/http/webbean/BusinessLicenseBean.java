/*
 * Holds the details of a business license as plain strings, with a getter and setter for each.
 * Nothing here parses the expiry date, checks the credit code or constrains any value, and unset
 * fields read back as null.
 */
package com.by.aidog.baselibrary.http.webbean;

public class BusinessLicenseBean {
    private String imgUrl;//执照图片
    /**
     * Kept as text; no date format is parsed or enforced here.
     */
    private String validDate;//	营业执照到期时间
    private String companyName;//	公司名称
    private String licenceNumber;	//统一社会信用代码
    private String mailAddress;//	邮寄地址
    private String corporater;	//法人姓名
    /**
     * No values for this string are defined or checked in this class.
     */
    private String type;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLicenceNumber() {
        return licenceNumber;
    }

    public void setLicenceNumber(String licenceNumber) {
        this.licenceNumber = licenceNumber;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public String getCorporater() {
        return corporater;
    }

    public void setCorporater(String corporater) {
        this.corporater = corporater;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
