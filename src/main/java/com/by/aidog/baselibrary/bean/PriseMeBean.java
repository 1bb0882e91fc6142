/*
 * Nested holder for notification records, where PriseMeBean and DataBean add no fields and each
 * RecordsBean is one message. A record has a nickname, head image and user id, text, type, time
 * and delete flag, the users it mentions as AtusersBean and its attachments as FileListBean. The
 * ids for message, trial report, topic and user are boxed Integers, so any of them may be null.
 */
package com.by.aidog.baselibrary.bean;

import java.util.List;

public class PriseMeBean {
    public static class DataBean {
        /**
         * Only getters, so every field holds whatever was filled in from outside. The two lists
         * are returned as held, not copied, and may be null rather than empty.
         */
        public static class RecordsBean {
            /**
             * dataType and messageType are plain strings; this class defines or checks no set of
             * allowed values.
             */
            private String dataType;
            private String headImg;
            private String messageInfo;
            private List<AtusersBean> atusers;
            private String nickname;
            private String createTime;
            private String messageType;
            private List<FileListBean> fileList;
            private String delFlag;
            private Integer messageId;
            private Integer trialReportId;
            private Integer topicinfoId;
            private Integer userId;

            public String getDataType() {
                return dataType;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getMessageInfo() {
                return messageInfo;
            }

            public List<AtusersBean> getAtusers() {
                return atusers;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getMessageType() {
                return messageType;
            }

            public List<FileListBean> getFileList() {
                return fileList;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public Integer getMessageId() {
                return messageId;
            }

            public Integer getTrialReportId() {
                return trialReportId;
            }

            public Integer getTopicinfoId() {
                return topicinfoId;
            }

            public Integer getUserId() {
                return userId;
            }

            /**
             * One mentioned user, with nickname and id only.
             */
            public static class AtusersBean {
                private String nickname;
                private Integer userId;

                public String getNickname() {
                    return nickname;
                }

                public Integer getUserId() {
                    return userId;
                }
            }

            /**
             * One attachment, given only by its URL.
             */
            public static class FileListBean {
                private String fileUrl;

                public String getFileUrl() {
                    return fileUrl;
                }
            }
        }
    }
}
