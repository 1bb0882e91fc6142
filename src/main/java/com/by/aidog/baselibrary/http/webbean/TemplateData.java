/*
 * Stores one node of a nested structure: besides its own text fields, growTempleValues holds
 * further TemplateData objects, so one instance can carry a list of child instances of the same
 * type. Alongside the data fields it keeps three values, a chosen Calendar, a selected flag and an
 * added id, which the class only stores and returns. It implements Serializable with no
 * serialVersionUID, so the version is derived from the class shape and any field change breaks
 * reading older serialized forms. Serializing also requires every non-null referenced object,
 * including the Calendar and each child, to be serializable.
 */
package com.by.aidog.baselibrary.http.webbean;

import com.haibin.calendarview.Calendar;

import java.io.Serializable;
import java.util.List;

public class TemplateData implements Serializable {

    private String createTime;
    private String defaultValue;
    private String delFlag;
    private String delTime;
    /**
     * Both growTempleId and growTempleValueId further down are Integer and returned boxed, so
     * either may be null. They are distinct fields, and setting one leaves the other untouched.
     */
    private Integer growTempleId;
    private String icon;
    private String initValue;
    private String isFlag;
    private String jumpValue;
    private String modifyTime;
    private String name;
    private Integer templePetValueId;
    /**
     * A list of plain strings, separate from growTempleValues, which holds full TemplateData
     * children.
     */
    private List<String> templeValues;
    private String type;
    /**
     * weight is text, not a number, so any numeric use needs parsing by the caller.
     */
    private String weight;

    private String value;

    private String memo;
    private String focusImg;   // 聚焦icon
    private String unfocusImg;  // 非聚焦icon


    /**
     * The setter stores the caller's list reference, so edits made to that list after setting are
     * visible through the getter. Each child can in turn hold its own children.
     */
    private List<TemplateData> growTempleValues;
    private Integer growTempleValueId;



    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getFocusImg() {
        return focusImg;
    }

    public void setFocusImg(String focusImg) {
        this.focusImg = focusImg;
    }

    public String getUnfocusImg() {
        return unfocusImg;
    }

    public void setUnfocusImg(String unfocusImg) {
        this.unfocusImg = unfocusImg;
    }

    // 选择的时间
    private Calendar selectCanlendar;
    // 是否选中
    private boolean isSelect;
    // 添加的id
    private Integer growManagerId;

    /**
     * Returns the stored Calendar reference itself; no copy is made, so changes to the returned
     * object change this bean's value.
     */
    public Calendar getSelectCanlendar() {
        return selectCanlendar;
    }

    public void setSelectCanlendar(Calendar selectCanlendar) {
        this.selectCanlendar = selectCanlendar;
    }

    /**
     * The field is named isSelect and the setter parameter select, so setSelect can assign without
     * this. Under JavaBeans naming the property is select.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public Integer getGrowManagerId() {
        return growManagerId;
    }

    public void setGrowManagerId(Integer growManagerId) {
        this.growManagerId = growManagerId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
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

    public Integer getGrowTempleId() {
        return growTempleId;
    }

    public void setGrowTempleId(Integer growTempleId) {
        this.growTempleId = growTempleId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getInitValue() {
        return initValue;
    }

    public void setInitValue(String initValue) {
        this.initValue = initValue;
    }

    public String getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(String isFlag) {
        this.isFlag = isFlag;
    }

    public String getJumpValue() {
        return jumpValue;
    }

    public void setJumpValue(String jumpValue) {
        this.jumpValue = jumpValue;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTemplePetValueId() {
        return templePetValueId;
    }

    public void setTemplePetValueId(Integer templePetValueId) {
        this.templePetValueId = templePetValueId;
    }

    public List<String> getTempleValues() {
        return templeValues;
    }

    public void setTempleValues(List<String> templeValues) {
        this.templeValues = templeValues;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public List<TemplateData> getGrowTempleValues() {
        return growTempleValues;
    }

    public void setGrowTempleValues(List<TemplateData> growTempleValues) {
        this.growTempleValues = growTempleValues;
    }

    public Integer getGrowTempleValueId() {
        return growTempleValueId;
    }

    public void setGrowTempleValueId(Integer growTempleValueId) {
        this.growTempleValueId = growTempleValueId;
    }
}
