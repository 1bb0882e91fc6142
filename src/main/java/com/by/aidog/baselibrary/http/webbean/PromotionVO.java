/*
 * Extends Promotion with display data for a version upgrade: the channel and version names that go
 * with the parent's ids, an apkUrl, a numeric version code and a version string. It stays
 * Serializable through the parent and adds only accessors and a toString.
 */
package com.by.aidog.baselibrary.http.webbean;

public class PromotionVO extends Promotion {
    private String channelName;//渠道名
    private String versionTargetName;//升级版本号
    private String versionCurrentName;//当前版本号
    private String apkUrl;
    private Integer versionCode;
    private String versionNum;

    @Override
    public String toString() {
        // Prints only the six fields declared here, not the inherited Promotion fields; strings
        // are single-quoted and a null shows as null, for example versionCode 12 prints
        // versionCode=12 while an unset versionNum prints versionNum='null'.
        return "PromotionVO{" +
                "channelName='" + channelName + '\'' +
                ", versionTargetName='" + versionTargetName + '\'' +
                ", versionCurrentName='" + versionCurrentName + '\'' +
                ", apkUrl='" + apkUrl + '\'' +
                ", versionCode=" + versionCode +
                ", versionNum='" + versionNum + '\'' +
                '}';
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getVersionTargetName() {
        return versionTargetName;
    }

    public void setVersionTargetName(String versionTargetName) {
        this.versionTargetName = versionTargetName;
    }

    public String getVersionCurrentName() {
        return versionCurrentName;
    }

    public void setVersionCurrentName(String versionCurrentName) {
        this.versionCurrentName = versionCurrentName;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }
}
