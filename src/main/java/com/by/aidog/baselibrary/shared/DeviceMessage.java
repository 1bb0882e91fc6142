/*
 * Device identifiers, push token and channel held as strings.
 */
package com.by.aidog.baselibrary.shared;

/**
 * desc 	设备信息
 */
public class DeviceMessage {
    //设备标识
    private String IMEI;
    private String UUID;
    private String ANDROID_ID;
    //推送token
    private String pushToken;
    private String channel;
}
