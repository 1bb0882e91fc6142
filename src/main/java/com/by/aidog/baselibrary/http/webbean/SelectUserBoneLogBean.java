package com.by.aidog.baselibrary.http.webbean;

public class SelectUserBoneLogBean {
    private String userBoneValue;

    public String getUserBoneValue() {
        return userBoneValue;
    }

    public static class BoneValueLogsBean {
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
