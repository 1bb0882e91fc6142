/*
 * Holds one key and its value as ids and texts, plus three strings naming where the value's text
 * comes from, all as plain fields with getters and setters. Nothing is validated, every field is
 * null until set, and the class never reads the three source strings itself.
 */
package com.by.aidog.baselibrary.http.webbean;

//标签属性参数表
public class MessageLabelKvVO {

    private Integer keyId;
    private String keyName;
    private Integer valueId;
    private String valueText;
    /**
     * keyValueId is a separate id from keyId and valueId; the class keeps no link between them, so
     * setting one never changes the others.
     */
    private Integer  keyValueId;
    /**
     * isMain is a String code, so test it with equals rather than ==; null matches neither code.
     */
    private String isMain;//	消息标签是否主键（00是0,1否）
    private String valueTableName;
    private String valueTablePrimaryColumn;
    private String valueTableTextColumn;

    /**
     * Returns the stored name as set, or null if it was never set.
     */
    public String getValueTableName() {
        return valueTableName;
    }

    public void setValueTableName(String valueTableName) {
        this.valueTableName = valueTableName;
    }

    public String getValueTablePrimaryColumn() {
        return valueTablePrimaryColumn;
    }

    public void setValueTablePrimaryColumn(String valueTablePrimaryColumn) {
        this.valueTablePrimaryColumn = valueTablePrimaryColumn;
    }

    public String getValueTableTextColumn() {
        return valueTableTextColumn;
    }

    public void setValueTableTextColumn(String valueTableTextColumn) {
        this.valueTableTextColumn = valueTableTextColumn;
    }

    public Integer getKeyValueId() {
        return keyValueId;
    }

    public void setKeyValueId(Integer keyValueId) {
        this.keyValueId = keyValueId;
    }

    public String getIsMain() {
        return isMain;
    }

    public void setIsMain(String isMain) {
        this.isMain = isMain;
    }

    public Integer getKeyId() {
        return keyId;
    }

    public void setKeyId(Integer keyId) {
        this.keyId = keyId;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public Integer getValueId() {
        return valueId;
    }

    public void setValueId(Integer valueId) {
        this.valueId = valueId;
    }

    public String getValueText() {
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }
}
