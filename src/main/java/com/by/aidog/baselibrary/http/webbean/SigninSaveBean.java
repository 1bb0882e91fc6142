/*
 * Holds ten fields of one record behind getter and setter pairs with no logic. Its Integer fields
 * are both set and returned as Integer, so a field that was never set comes back as null rather
 * than failing on unboxing.
 */
package com.by.aidog.baselibrary.http.webbean;

public class SigninSaveBean {

    private String createTime;
    /**
     * days is boxed and unchecked, so null, zero and negative values are all stored as given.
     */
    private Integer days;
    private String delFlag;
    private String delTime;
    private String isFlag;
    private String modifyTime;
    private Integer signInId;   // integer
    private Integer starValue;
    private Integer userId;
    /**
     * Primitive boolean, so it is false until setDiscontinue(true) is called and can never be
     * null.
     */
    private boolean discontinue;   // 补签，未连续签到

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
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

    public Integer getSignInId() {
        return signInId;
    }

    public void setSignInId(Integer signInId) {
        this.signInId = signInId;
    }

    public Integer getStarValue() {
        return starValue;
    }

    public void setStarValue(Integer starValue) {
        this.starValue = starValue;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * This boolean getter uses the is prefix, so under JavaBeans naming the property name is
     * discontinue.
     */
    public boolean isDiscontinue() {
        return discontinue;
    }

    public void setDiscontinue(boolean discontinue) {
        this.discontinue = discontinue;
    }
}
