/*
 * Read-only bone value summary: a total as a string and a nested BoneValueLogsBean whose records
 * list holds one RecordsBean per log entry.
 */
package com.by.aidog.baselibrary.http.webbean;

import java.util.List;

public class SelectUserBoneLogBean {
    private String userBoneValue;
    private BoneValueLogsBean boneValueLogs;

    public String getUserBoneValue() {
        return userBoneValue;
    }

    /**
     * The requested page of the log.
     */
    public BoneValueLogsBean getBoneValueLogs() {
        return boneValueLogs;
    }

    public static class BoneValueLogsBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * A log entry with an action string, creation time, bone type and a primitive int value
         * that reads 0 when unset; the field named getAction gives its getter the doubled name
         * getGetAction.
         */
        public static class RecordsBean {
            private String getAction;
            private String createTime;
            private String boneType;
            private int boneValue;

            public String getGetAction() {
                return getAction;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getBoneType() {
                return boneType;
            }

            public int getBoneValue() {
                return boneValue;
            }
        }
    }
}
