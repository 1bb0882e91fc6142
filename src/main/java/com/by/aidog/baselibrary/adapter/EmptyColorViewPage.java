/*
 * Empty-list placeholder item on item_empty_page_container that, once its view exists, sets a
 * message, an icon and optionally the message's text colour.
 */
package com.by.aidog.baselibrary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.by.aidog.baselibrary.DogUtil;
import com.by.aidog.baselibrary.R;

/**
 * 空列表展示的Item，如果需要重写这个Item
 * 1：必须设置 layoutId 为 R.layout.item_empty_page_container
 * 2：必须使用TextView的id为 tv_empty，ImageView的Id为 R.id.iv_empty
 */
public class EmptyColorViewPage extends PageItem {

    private TextView mTvEmpty;
    private ImageView mIvEmpty;
    private TextView mTvEmpty1;
    private ConstraintLayout mContent;

    private String msg;
    private int iconId;
    /**
     * Colour resource id; 0 keeps the layout's own text colour.
     */
    private int colorId;

    public EmptyColorViewPage(String msg, int iconId, int colorId) {
        super(R.layout.item_empty_page_container);
        this.msg = msg;
        this.iconId = iconId;
        this.colorId = colorId;
    }

    public EmptyColorViewPage(String msg, int iconId) {
        this(msg, iconId,0);
    }

    /**
     * 默认构造
     */
    public EmptyColorViewPage() {
        // Default item: a fixed message with the empty_defult image and no colour override.
        this("什么也没有哦~", R.mipmap.empty_defult);
    }



    @Override
    public void onViewCreate(View itemView) {
        mTvEmpty= (TextView) findViewById(R.id.tv_empty);
        mIvEmpty= (ImageView) findViewById(R.id.iv_empty);
        mContent= (ConstraintLayout) findViewById(R.id.content);
        mTvEmpty1= (TextView) findViewById(R.id.tv_empty1);
        // Each step runs only when its view was found and its value is set, so a null msg or a 0
        // id leaves what the layout defines.
        if (mTvEmpty!=null&&msg!=null) {
            mTvEmpty.setText(msg);
        }
        if (mIvEmpty!=null&&iconId!=0) {
            mIvEmpty.setImageResource(iconId);
        }
        // The resource id is turned into a colour value by DogUtil.getColor before setTextColor.
        if (mTvEmpty!=null&&colorId!=0) {
            mTvEmpty.setTextColor(DogUtil.getColor(colorId));
        }
    }
}
