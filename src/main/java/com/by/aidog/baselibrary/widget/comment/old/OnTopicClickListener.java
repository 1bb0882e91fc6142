package com.by.aidog.baselibrary.widget.comment.old;

import android.view.View;

/**
 * TopicSpan calls this with its labelId, which can be null, its content and its object.
 */
public interface OnTopicClickListener {

    /**
     * 点击事件提供的回调方法
     * @param view
     * @param labelId
     * @param content
     * @param object
     */
    void onClick(View view, Integer labelId, String content, Object object);

}
