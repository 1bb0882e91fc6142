/*
 * Gathers launch timestamps and walk-page display settings into one bean.
 */
package com.by.aidog.baselibrary.shared;

/**
 * app的状态，合并为一个bean，只需要读取一次
 */
public class AppStatue {

    /**
     * SharedPreferencesFactory.clear keeps a first-open time when it wipes stored preferences.
     */
    private long firstOpenTime;
    private long allcityFirstRequestTime;
    private long allCityFirstOpenGPSTime;
    private String walkDogStatue;// 遛狗进入方式

    private boolean isShowCircleAdv;// 遛狗主页圈子档是否展示
    private int circleAdvIndex;// 推荐广告位
    private int circleRecommendIndex;// 推荐列表位
}
