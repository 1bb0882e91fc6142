package com.by.aidog.baselibrary.evenbean;

/**
 * 配置参数发生变化的通知
 */
public class APPConfigChange {
}
