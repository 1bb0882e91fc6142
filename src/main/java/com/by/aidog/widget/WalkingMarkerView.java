/*
 * Builds the end-point marker content for a walking map: an avatar drawn over a location pin icon.
 * The layout is inflated without a parent, so its content is the separate view returned by getView
 * rather than a child of this LinearLayout. The pin is set during construction, and the setters
 * return this so they can be chained.
 */
package com.by.aidog.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.by.aidog.R;

/**
 * 散步地图 终点展示布局
 */
public class WalkingMarkerView extends LinearLayout {

    private View view;
    private ImageView clHead;
    private CircleImageView civHead;
    public WalkingMarkerView(Context context) {
        this(context, null);
    }

    public WalkingMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WalkingMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With a null root the inflated view is not attached here, and the layout_ attributes of
        // its root are ignored.
        view = LayoutInflater.from(context).inflate(R.layout.layout_walking_marker_view, null);
        // The empty listener makes the view clickable, so it consumes taps without doing anything.
        view.setOnClickListener(v -> {

        });
        clHead = view.findViewById(R.id.clHead);
        civHead = view.findViewById(R.id.civHead);
        setHeadBg();
    }

    public WalkingMarkerView setHeadBg() {
        clHead.setImageResource(R.mipmap.gps_location_end_icon);
        return this;
    }

    public WalkingMarkerView loadHeadImage(Bitmap bitmap) {
        civHead.setImageBitmap(bitmap);
        return this;
    }


    public View getView() {
        return view;
    }
}
