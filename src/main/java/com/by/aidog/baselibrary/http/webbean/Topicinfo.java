/*
 * Holds one record's fields behind getter and setter pairs with no logic. Its three time fields
 * are java.util.Date objects, and the getters and setters pass the same Date reference through.
 * Changing a Date obtained from a getter, or one passed to a setter, therefore changes the bean's
 * value too. It implements Serializable without serialVersionUID, so adding or changing fields
 * alters the derived version and breaks reading older serialized forms.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.io.Serializable;
import java.util.Date;

public class Topicinfo implements Serializable {

    private Integer topicinfoId;
    private Integer topicId;
    private String topicinfoTitle;
    private Integer deployPerson;
    private String topicDetail;
    private String topicinfoPicture;
    /**
     * Stored as a String, so no URI parsing or validation happens when it is set.
     */
    private String sharlUri;
    private Integer createPerson;
    /**
     * Date is mutable. A caller needing an independent value should copy it, for example with new
     * Date(d.getTime()), before changing it.
     */
    private Date createTime;
    private Integer modifyPerson;
    private Date modifyTime;
    private Date delTime;
    private String delFlag;
    private String isFlag;

    /**
     * ratio is a boxed Integer with no range check, so null, zero and negative values are all
     * kept.
     */
    private Integer ratio;

    public Integer getTopicinfoId() {
        return topicinfoId;
    }

    public void setTopicinfoId(Integer topicinfoId) {
        this.topicinfoId = topicinfoId;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    public String getTopicinfoTitle() {
        return topicinfoTitle;
    }

    public void setTopicinfoTitle(String topicinfoTitle) {
        this.topicinfoTitle = topicinfoTitle;
    }

    public Integer getDeployPerson() {
        return deployPerson;
    }

    public void setDeployPerson(Integer deployPerson) {
        this.deployPerson = deployPerson;
    }

    public String getTopicDetail() {
        return topicDetail;
    }

    public void setTopicDetail(String topicDetail) {
        this.topicDetail = topicDetail;
    }

    /**
     * Returns the text exactly as set; nothing is encoded or decoded.
     */
    public String getSharlUri() {
        return sharlUri;
    }

    public void setSharlUri(String sharlUri) {
        this.sharlUri = sharlUri;
    }

    public Integer getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(Integer createPerson) {
        this.createPerson = createPerson;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Integer getModifyPerson() {
        return modifyPerson;
    }

    public void setModifyPerson(Integer modifyPerson) {
        this.modifyPerson = modifyPerson;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Date getDelTime() {
        return delTime;
    }

    public void setDelTime(Date delTime) {
        this.delTime = delTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(String isFlag) {
        this.isFlag = isFlag;
    }

    public String getTopicinfoPicture() {
        return topicinfoPicture;
    }

    public void setTopicinfoPicture(String topicinfoPicture) {
        this.topicinfoPicture = topicinfoPicture;
    }

    public Integer getRatio() {
        return ratio;
    }

    public void setRatio(Integer ratio) {
        this.ratio = ratio;
    }
}
