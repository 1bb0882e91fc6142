/*
 * Per-list cache strings paired with item totals, used to tell how many new circle items there
 * are.
 */
package com.by.aidog.baselibrary.shared;

/**
 * desc 	所有圈子总数，用于提醒圈子数量
 */
public class Circle {
    /**
     * 最新列表
     */
    private String latestCache;
    private int latestTotal;
    /**
     * 推荐列表
     */
    private String recommendCache;
    private int recommendTotal;
    /**
     * 关注列表
     */
    private String focusCache;
    private int focusTotal;
    /**
     * 关系列表
     */
    private String relations;
    /**
     * 全城随手拍
     */
    private String videoCache;
    private int videoTotal;
    /**
     * 消息列表
     */
    private String messageCnt;
}
