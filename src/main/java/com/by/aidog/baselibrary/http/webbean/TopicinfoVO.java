package com.by.aidog.baselibrary.http.webbean;

/**
 * Extends Topicinfo, so each instance carries all of Topicinfo's record fields plus the user,
 * status and count fields added here, all behind getter and setter pairs with no logic. Because
 * Topicinfo implements Serializable, this subclass is serializable too, and its own fields are
 * written together with the inherited ones. It declares no serialVersionUID, so field changes here
 * also alter the derived version.
 */
public class TopicinfoVO extends Topicinfo {
    // 用户信息
    private Integer userId;
    private String nickname;
    private String headImg;
    /**
     * Separate from the inherited topicDetail: setting one never changes the other, so a caller
     * that needs both must fill both.
     */
    private String topicDetailText;
    // 是否关注
    private String followStatus;
    // 是否点赞
    private String agreeStatus;
    // 是否收藏
    private String collectionsStatus;

    // 话题类型
    private String topicType;
    // 点赞数量
    private Integer cntAgree;
    // 评论条数
    private Integer commentCount;
    // 发布时间
    private String publishTime;
    // 阅读
    private Integer readCount;
    // 详情排序
    private Integer orderDetail;
    // 爱狗发现排序
    private Integer likeFind;
    // 话题收藏数量
    private Integer collectionNum;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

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

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    /**
     * The follow, agree and collection status fields are Strings, so the bean stores any text and
     * makes no true or false decision itself.
     */
    public String getAgreeStatus() {
        return agreeStatus;
    }

    public void setAgreeStatus(String agreeStatus) {
        this.agreeStatus = agreeStatus;
    }

    public String getCollectionsStatus() {
        return collectionsStatus;
    }

    public void setCollectionsStatus(String collectionsStatus) {
        this.collectionsStatus = collectionsStatus;
    }

    /**
     * Counts are boxed Integer and returned boxed, so null means never set and is distinct from 0.
     */
    public Integer getCommentCount() {
        return commentCount;
    }

    public Integer getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(Integer collectionNum) {
        this.collectionNum = collectionNum;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * readCount is declared in this class; Topicinfo has no read count field, so nothing inherited
     * is shadowed.
     */
    public Integer getReadCount() {
        return readCount;
    }

    public void setReadCount(Integer readCount) {
        this.readCount = readCount;
    }

    public Integer getCntAgree() {
        return cntAgree;
    }

    public void setCntAgree(Integer cntAgree) {
        this.cntAgree = cntAgree;
    }

    /**
     * Publish time is held as text, while the inherited create, modify and delete times are Date
     * objects, and no conversion links them.
     */
    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getTopicType() {
        return topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public Integer getLikeFind() {
        return likeFind;
    }

    public void setLikeFind(Integer likeFind) {
        this.likeFind = likeFind;
    }


    public Integer getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(Integer orderDetail) {
        this.orderDetail = orderDetail;
    }


    public String getTopicDetailText() {
        return topicDetailText;
    }

    public void setTopicDetailText(String topicDetailText) {
        this.topicDetailText = topicDetailText;
    }

}
