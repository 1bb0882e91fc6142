/*
 * Two unread-message counters shown on the home page.
 */
package com.by.aidog.baselibrary.shared;

public class IMv2 {
    private int noLookMsgCount;//首页的系统消息数量或者无声关注
    private int appSystemNoReadMsgCount;//首页的系统消息数量或者无声关注
}
