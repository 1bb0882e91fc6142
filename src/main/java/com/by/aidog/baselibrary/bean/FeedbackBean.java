package com.by.aidog.baselibrary.bean;

public class FeedbackBean {
}
