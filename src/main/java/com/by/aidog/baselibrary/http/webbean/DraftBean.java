/*
 * Serializable draft with a label name, message text and id, files, message type, mentioned users,
 * draft type, report title and create date. Only labelName has a setter. The nested AtusersBean
 * and FileListBean are both Serializable, as Java serialization requires for every object
 * reachable through the non-transient fields.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.io.Serializable;
import java.util.List;

public class DraftBean implements Serializable {
    private String labelName;
    private String messageInfo;
    /**
     * messageId is a String here, while other message types in this package hold it as an Integer.
     */
    private String messageId;
    private List<FileListBean> fileList;
    private String messageType;
    private List<AtusersBean> atusers;
    private String draftType;
    private String reportTitle;
    private String createDate;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    public String getMessageId() {
        return messageId;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public String getMessageType() {
        return messageType;
    }

    public List<AtusersBean> getAtusers() {
        return atusers;
    }

    public String getDraftType() {
        return draftType;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public String getCreateDate() {
        return createDate;
    }

    public static class AtusersBean implements Serializable {
        private String nickname;
        private Integer userId;

        public String getNickname() {
            return nickname;
        }

        public Integer getUserId() {
            return userId;
        }
    }
}
