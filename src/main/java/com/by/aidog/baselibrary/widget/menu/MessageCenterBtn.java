/*
 * Action provider backed by one CommentImg built in the constructor. The no-arg action view, the
 * state refresh and the click setter all use that same instance.
 */
package com.by.aidog.baselibrary.widget.menu;

import android.content.Context;
import android.view.View;

import androidx.core.view.ActionProvider;

import com.by.aidog.baselibrary.widget.CommentImg;

public class MessageCenterBtn extends ActionProvider {
    private CommentImg commentImg;

    public MessageCenterBtn(Context context) {
        super(context);
        commentImg = new CommentImg(context);
    }

    @Override
    public View onCreateActionView() {
        return commentImg;
    }

    //更新评论状态
    public void updateState() {
        if (commentImg != null) commentImg.updateCommentState();
    }

    public void setClickListener(View.OnClickListener listener) {
        // Works at any time, since the view already exists after construction.
        commentImg.setOnClickListener(listener);
    }
}
