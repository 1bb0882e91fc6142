/*
 * Holds the content of one share: text fields, an image URL or bitmap, a link, ids and two integer
 * kinds. Fields are public and also have accessors, except messageType and messageInfo, which only
 * accessors reach. The constructors differ only in which fields they set and leave the rest at
 * their initial values.
 */
package com.by.aidog.widget.share;

import android.graphics.Bitmap;

public class NewShareMessage {

    /**
     * No constructor sets bitmap, nickName, isRecord, userId or pingUrl; they stay null, false or
     * 0 until assigned.
     */
    public Bitmap bitmap;
    public String nickName;
    public boolean isRecord;

    public String title;
    public String img;
    public String url;

    public int userId;

    /**
     * 信息id
     */
    public int id;


    public String pingUrl;

    /**
     * 描述
     */
    public String description = "这是一款致力于宠物狗的app";
    /**
     * Starts with the same text as description; only the five-argument constructor or the setter
     * changes it.
     */
    public String defalutDescription = "这是一款致力于宠物狗的app";

    /**
     * Stays 1, and contentType stays 3, unless the seven-argument constructor or a setter changes
     * them.
     */
    public int type = 1;

    public int contentType = 3;


    private String messageType;

    private String messageInfo;


    /**
     * Keeps every initial value: both descriptions hold the default text and id is 0.
     */
    public NewShareMessage() {

    }

    /**
     * A null description passed here replaces the default text with null.
     */
    public NewShareMessage(String img, String description, String title, String url) {
        this.img = img;
        this.description = description;
        this.title = title;
        this.url = url;
    }

    /**
     * Same as the four-argument form, plus id.
     */
    public NewShareMessage(String img, String description, String title, String url, int id) {
        this.img = img;
        this.description = description;
        this.title = title;
        this.url = url;
        this.id = id;
    }

    /**
     * The only constructor that sets type and contentType.
     */
    public NewShareMessage(String img, String description, String title, String url, int type, int contentType, int id) {
        this.img = img;
        this.description = description;
        this.title = title;
        this.url = url;
        this.type = type;
        this.contentType = contentType;
        this.id = id;
    }

    /**
     * id stays 0 here, and description and defalutDescription may now differ.
     */
    public NewShareMessage(String img, String description, String title, String url, String defalutDescription) {
        this.img = img;
        this.description = description;
        this.title = title;
        this.url = url;
        this.defalutDescription = defalutDescription;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDefalutDescription() {
        return defalutDescription;
    }

    public void setDefalutDescription(String defalutDescription) {
        this.defalutDescription = defalutDescription;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isRecord() {
        return isRecord;
    }

    public void setRecord(boolean record) {
        isRecord = record;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getPingUrl() {
        return pingUrl;
    }

    public void setPingUrl(String pingUrl) {
        this.pingUrl = pingUrl;
    }
}
