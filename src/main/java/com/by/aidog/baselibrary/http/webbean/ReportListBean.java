package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

/**
 * One trial report ("种草") of a user's list. The shown fields carry the names of
 * {@link TrialReportInfoVO}, the same report's detail.
 */
public class ReportListBean {
    private Integer trialReportId;
    private String reportTitle;
    private String messageInfo;
    private String videoCover;
    private List<File> fileList;
    private String nickname;
    private String headImg;
    private String createTime;
    private String auditStatus;
    private Integer messageAgreenum;
    private Integer messageCommentnum;

    public Integer getTrialReportId() {
        return trialReportId;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    /**
     * The video cover, else the first picture; null when the report has neither.
     */
    public String getCover() {
        if (videoCover != null && !videoCover.isEmpty()) return videoCover;
        return fileList == null || fileList.isEmpty() ? null : fileList.get(0).getFileUrl();
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public Integer getMessageAgreenum() {
        return messageAgreenum;
    }

    public Integer getMessageCommentnum() {
        return messageCommentnum;
    }
}
