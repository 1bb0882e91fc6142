/*
 * Holds one trial report as a plain bean: report title and text, label, video cover and attached
 * files, the author's id, nickname and avatar, the linked product as both an Spu object and spuId,
 * and several counters and status flags. Every method is a bare getter or setter with no checks,
 * conversion or defaulting, so a field that was never set reads back as null. Timestamps and all
 * status flags are kept as strings exactly as given.
 */
package com.by.aidog.baselibrary.http.webbean;

import com.by.aidog.baselibrary.http.mall.Spu;

import java.util.List;

public class TrialReportInfoVO {
   private Integer trialReportId;
   private String reportTitle;
   private String messageInfo;
   private String labelName;//标签名称
   private String labelId;//标签id
   private String videoCover;
   /**
    * File resolves to a class in this package, since nothing else named File is imported. The list
    * reference is stored and returned as is, so changes a caller makes through it show up here.
    */
   private List<File> fileList;
   private Integer userId;
   private String nickname;
   private String headImg;
   private String createTime;
   /**
    * Held as a String rather than a boolean, so callers compare against whatever text values are
    * supplied; nothing here checks them.
    */
   private String followStatus;
   private String reportType;
   //获奖状态
   private String auditStatus;
   //评价表情
   private Integer stars;
   //被点赞数量
   private Integer collectionCount;
   //被点赞状态
   private String collectionStatus;
   //是否点赞
   private String agreeStatus;
   //	收藏数量
   private Integer collectionNum;

   /**
    * spu and spuId are independent fields: setting one never updates the other, so they can
    * disagree if only one is filled.
    */
   private Spu spu;

   private Integer spuId;

   public String getCreateTime() {
      return createTime;
   }

   public void setCreateTime(String createTime) {
      this.createTime = createTime;
   }

   public List<File> getFileList() {
      return fileList;
   }

   public void setFileList(List<File> fileList) {
      this.fileList = fileList;
   }

   public String getFollowStatus() {
      return followStatus;
   }

   public void setFollowStatus(String followStatus) {
      this.followStatus = followStatus;
   }

   public String getHeadImg() {
      return headImg;
   }

   public void setHeadImg(String headImg) {
      this.headImg = headImg;
   }

   public String getLabelName() {
      return labelName;
   }

   public void setLabelName(String labelName) {
      this.labelName = labelName;
   }

   /**
    * These accessors use messageAgreenum and messageCommentnum, which are declared at the end of
    * the class; Java allows method bodies to use a field declared further down.
    */
   public Integer getMessageAgreenum() {
      return messageAgreenum;
   }

   public void setMessageAgreenum(Integer messageAgreenum) {
      this.messageAgreenum = messageAgreenum;
   }

   public Integer getMessageCommentnum() {
      return messageCommentnum;
   }

   public void setMessageCommentnum(Integer messageCommentnum) {
      this.messageCommentnum = messageCommentnum;
   }

   public String getMessageInfo() {
      return messageInfo;
   }

   public void setMessageInfo(String messageInfo) {
      this.messageInfo = messageInfo;
   }

   public String getNickname() {
      return nickname;
   }

   public void setNickname(String nickname) {
      this.nickname = nickname;
   }

   public String getReportTitle() {
      return reportTitle;
   }

   public void setReportTitle(String reportTitle) {
      this.reportTitle = reportTitle;
   }

   public Spu getSpu() {
      return spu;
   }

   public void setSpu(Spu spu) {
      this.spu = spu;
   }

   public Integer getSpuId() {
      return spuId;
   }

   public void setSpuId(Integer spuId) {
      this.spuId = spuId;
   }

   public Integer getStars() {
      return stars;
   }

   public void setStars(Integer stars) {
      this.stars = stars;
   }

   public Integer getTrialReportId() {
      return trialReportId;
   }

   public void setTrialReportId(Integer trialReportId) {
      this.trialReportId = trialReportId;
   }

   public Integer getUserId() {
      return userId;
   }

   public void setUserId(Integer userId) {
      this.userId = userId;
   }

   public String getVideoCover() {
      return videoCover;
   }

   public void setVideoCover(String videoCover) {
      this.videoCover = videoCover;
   }

   public Integer getCollectionCount() {
      return collectionCount;
   }

   public void setCollectionCount(Integer collectionCount) {
      this.collectionCount = collectionCount;
   }

   public String getCollectionStatus() {
      return collectionStatus;
   }

   public void setCollectionStatus(String collectionStatus) {
      this.collectionStatus = collectionStatus;
   }

   public String getAgreeStatus() {
      return agreeStatus;
   }

   public void setAgreeStatus(String agreeStatus) {
      this.agreeStatus = agreeStatus;
   }

   public String getReportType() {
      return reportType;
   }

   public void setReportType(String reportType) {
      this.reportType = reportType;
   }

   public Integer getCollectionNum() {
      return collectionNum;
   }

   public void setCollectionNum(Integer collectionNum) {
      this.collectionNum = collectionNum;
   }

   public String getAuditStatus() {
      return auditStatus;
   }

   public void setAuditStatus(String auditStatus) {
      this.auditStatus = auditStatus;
   }

   public String getLabelId() {
      return labelId;
   }

   public void setLabelId(String labelId) {
      this.labelId = labelId;
   }

   /**
    * Plain Integer counters like the others here: their getters do not default them to 0, so an
    * unset value reads as null.
    */
   private Integer messageAgreenum;
   private Integer messageCommentnum;



}
