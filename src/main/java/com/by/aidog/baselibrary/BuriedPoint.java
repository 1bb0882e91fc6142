package com.by.aidog.baselibrary;

import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

/**
 * The app's analytics events; star() reports one occurrence of the event.
 */
public enum BuriedPoint {
    NEW_ADD_ACTIVATE,
    SHAN_YAN_PAGE,
    ONE_KEY_LOGIN,
    AUTHORIZATION_SATRT,
    AUTHORIZATION_SUCCESS,
    INPUT_START,
    INPUT_END,
    NEW_ADD_ARCHIVES,
    NO_UPLOAD_INFO,
    UPLOAD_HEAD_PIC,
    UPLOAD_HEAD_SUCCESS,
    CLICK_COMMUNITY_AGREE,
    CLICK_COMMUNITY_ATTENTION,
    CLICK_COMMUNITY_ATTATION,
    CLICK_COMMUNITY_COLLECTION,
    CLICK_COMMUNITY_RECOMMEND,
    SELECT_CATEGORY,
    CLICK_PUBLISH,
    ENTRY_TEMPLATE,
    PUBLISH_SUCCESS,
    CLICK_ADD_PET,
    CLICK_BACK,
    EDIT_PET_PAGE,
    START_EDIT_PET,
    ENTRY_MENBER_MANAGER_PAGE;

    /**
     * The event id is the constant's name in lower case.
     */
    public void star() {
        MobclickAgent.onEvent(DogUtil.getContext(), name().toLowerCase(Locale.ROOT));
    }
}
