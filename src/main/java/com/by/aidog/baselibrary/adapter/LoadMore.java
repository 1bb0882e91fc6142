/*
 * State codes for a load-more footer; setState takes one of the four constants.
 */
package com.by.aidog.baselibrary.adapter;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface LoadMore {
    int TYPE_IDLE=0;//初始状态
    int TYPE_LOADING=1;//加载状态
    int TYPE_NO_MORE=2;//没有更多
    int TYPE_ERROR=3;//错误状态

    /**
     * Source-retained, so only lint checks that setState callers pass these values.
     */
    @IntDef({TYPE_IDLE,TYPE_LOADING,TYPE_NO_MORE,TYPE_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    @interface StateMode{}

    void setState(@StateMode int state);

}
