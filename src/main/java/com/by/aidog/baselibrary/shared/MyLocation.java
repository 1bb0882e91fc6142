package com.by.aidog.baselibrary.shared;

/**
 * desc 	位置
 */
public class MyLocation {
    private String province;
    private String city;
    private String districe; // 区
    private String location;
    /**
     * The coordinates are primitive doubles, so an unset position reads as 0.0, 0.0 rather than
     * null.
     */
    private double longitude;// 经度
    private double latitude;// 纬度
}
