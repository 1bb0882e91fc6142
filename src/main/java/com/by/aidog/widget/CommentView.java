/*
 * A comment row view that inflates its own layout and fills an avatar, name, time and content from
 * setMessage. The caller controls the reply row's click listener and visibility.
 */
package com.by.aidog.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.by.aidog.R;
import com.by.aidog.baselibrary.DogUtil;

public class CommentView extends FrameLayout {

    private TextView tvContent;
    private TextView tvTime;
    private TextView tvName;
    private CircleImageView civHeader;
    private TextView tvAccompanyDays;
    private TableRow trcallback;

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The layout is inflated straight into this FrameLayout, so the found views are its
        // descendants.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.widget_comment_view, this);
        trcallback = inflate.findViewById(R.id.tr_callback);
        tvContent = inflate.findViewById(R.id.tvContent);
        tvTime = inflate.findViewById(R.id.tvTime);
        tvName = inflate.findViewById(R.id.tvName);
        civHeader = inflate.findViewById(R.id.civHeader);
    }

    public void setMessage(String avatar,
                           String nickName,
                           String creationTime,
                           String content,
                           String joinedDayNum, OnClickListener listener) {
        DogUtil.image(this).load(avatar).setHeadImg().into(civHeader);
        // A missing nickname shows the fixed anonymous label and a missing time shows nothing;
        // content is set as given.
        tvName.setText(nickName == null ? "匿名" : nickName);
        tvTime.setText(creationTime == null ? "" : creationTime);
        tvContent.setText(content);
        // The listener is attached to the reply row only, not the whole comment.
        trcallback.setOnClickListener(listener);
    }


    public void setCallBackVisible(boolean visible){
        // The null check keeps this from failing if the layout has no tr_callback row.
        if(trcallback!=null){
            trcallback.setVisibility(visible?VISIBLE:GONE);
        }
    }
}
