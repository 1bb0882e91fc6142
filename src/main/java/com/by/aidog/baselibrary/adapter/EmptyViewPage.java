/*
 * Empty-list placeholder item on item_empty_page_container that sets a main and a secondary
 * message, an icon and a background for the content area once its view is created. The fields are
 * read only in onViewCreate, so setter calls made after that are not shown on screen until
 * onViewCreate runs again.
 */
package com.by.aidog.baselibrary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.by.aidog.baselibrary.R;

/**
 * 空列表展示的Item，如果需要重写这个Item
 * 1：必须设置 layoutId 为 R.layout.item_empty_page_container
 * 2：必须使用TextView的id为 tv_empty，ImageView的Id为 R.id.iv_empty
 */
public class EmptyViewPage extends PageItem {

    private TextView mTvEmpty;
    private ImageView mIvEmpty;
    private TextView mTvEmpty1;
    private ConstraintLayout mContent;

    private String msg;
    private String msg1;
    private int iconId;
    /**
     * Background resource for the content view; 0 keeps the layout's background.
     */
    private int resId;

    public EmptyViewPage(String msg, String msg1, int iconId, int resId) {
        super(R.layout.item_empty_page_container);
        this.msg = msg;
        this.msg1 = msg1;
        this.iconId = iconId;
        this.resId = resId;
    }

    public EmptyViewPage(String msg, String msg1, int iconId) {
        this(msg, msg1, iconId,0);
    }

    public EmptyViewPage(String msg, int iconId) {
        // Passes an empty secondary message, which replaces tv_empty1's layout text with nothing.
        this(msg, "",iconId,0);
    }

    /**
     * Unlike the other constructors this leaves msg1 null, so tv_empty1 keeps its layout text.
     */
    public EmptyViewPage(String msg, int iconId, int resId) {
        super(R.layout.item_empty_page_container);
        this.msg = msg;
        this.iconId = iconId;
        this.resId = resId;
    }

    public EmptyViewPage() {
        // Default item: a fixed message, empty secondary text, the empty_defult image and no
        // background.
        this("什么也没有哦~", R.mipmap.empty_defult);
    }

    @Override
    public void onViewCreate(View itemView) {
        mTvEmpty= (TextView) findViewById(R.id.tv_empty);
        mIvEmpty= (ImageView) findViewById(R.id.iv_empty);
        mContent= (ConstraintLayout) findViewById(R.id.content);
        mTvEmpty1= (TextView) findViewById(R.id.tv_empty1);
        // A null string, a 0 id or a view missing from the layout skips that step.
        if (mTvEmpty!=null&&msg!=null) {
            mTvEmpty.setText(msg);
        }
        if (mTvEmpty1!=null&&msg1!=null) {
            mTvEmpty1.setText(msg1);
        }
        if (mIvEmpty!=null&&iconId!=0) {
            mIvEmpty.setImageResource(iconId);
        }
        if (mContent!=null&&resId!=0) {
            mContent.setBackgroundResource(resId);
        }
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg1() {
        return msg1;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
