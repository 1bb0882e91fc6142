/*
 * Extends Topic with a nickname and head image, a read count, detail text and several Integer ids.
 * Each of these sits behind a getter and setter with no logic.
 */
package com.by.aidog.baselibrary.http.webbean;

public class TopicVO extends Topic {
    // 用户信息
    private String nickname;
    private String headImg;


    /**
     * 话题信息预览
     */
    private Integer readCount; // 阅读数量 浏览
    /**
     * All numeric fields declared here are Integer and returned boxed, so each reads null until
     * set and these accessors never fail on unboxing.
     */
    private Integer topicinfoId;
    private String topicDetail;
    private Integer historyId; // 话题浏览的id


    /**
     * collectionId, historyId and trialReportId are independent fields, so a bean may have any
     * combination of them set.
     */
    private Integer collectionId; // 收藏的id




    private Integer trialReportId; // 试用的id



    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public Integer getReadCount() {
        return readCount;
    }

    public void setReadCount(Integer readCount) {
        this.readCount = readCount;
    }

    public String getTopicDetail() {
        return topicDetail;
    }

    public void setTopicDetail(String topicDetail) {
        this.topicDetail = topicDetail;
    }

    public Integer getTopicinfoId() {
        return topicinfoId;
    }

    public void setTopicinfoId(Integer topicinfoId) {
        this.topicinfoId = topicinfoId;
    }


    public Integer getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(Integer collectionId) {
        this.collectionId = collectionId;
    }

    public Integer getHistoryId() {
        return historyId;
    }

    public void setHistoryId(Integer historyId) {
        this.historyId = historyId;
    }

    public Integer getTrialReportId() {
        return trialReportId;
    }

    public void setTrialReportId(Integer trialReportId) {
        this.trialReportId = trialReportId;
    }
}
