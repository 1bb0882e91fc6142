/*
 * Refresh indicator view for the SmartRefresh layout that shows one text line whose wording
 * follows the refresh state and the finish result. The layout drives it through onStateChanged
 * while the user pulls and through onFinish when loading ends.
 */
package com.by.aidog.baselibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class DogRefreshFooter extends InternalAbstract implements RefreshHeader {
    private TextView text;

    public DogRefreshFooter(Context context) {
        this(context, null, 0);
    }

    public DogRefreshFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DogRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Mirrors the whole view vertically, including the inflated text.
        setScaleY(-1);
        LayoutInflater.from(context).inflate(R.layout.v2_dog_refresh_footer, this, true);
        text = findViewById(R.id.text);

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Success or failure picks ClassicsHeader's finish or failed text before the base class
        // handles finishing.
        if (success) {
            text.setText(ClassicsHeader.REFRESH_HEADER_FINISH);
        } else {
            text.setText(ClassicsHeader.REFRESH_HEADER_FAILED);
        }
        super.onFinish(layout, success);
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States not listed here leave the previous text in place.
        switch (newState) {
            case PullDownToRefresh:
                text.setText(ClassicsHeader.REFRESH_HEADER_PULLING);
                break;
            case ReleaseToRefresh: {
                text.setText(ClassicsHeader.REFRESH_HEADER_RELEASE);
            }
            break;
            case Refreshing:
                text.setText(ClassicsHeader.REFRESH_HEADER_LOADING);
                break;
            default:
                break;
        }
    }
}
