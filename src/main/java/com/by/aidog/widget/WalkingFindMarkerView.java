/*
 * Builds the view content for a map marker: an avatar drawn over a location pin icon, with a label
 * of how long ago the user was there. The layout is inflated without a parent, so its content is
 * the separate view returned by getView and is not a child of this LinearLayout. The pin icon is
 * set during construction, and each setter returns this so calls can be chained.
 */
package com.by.aidog.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.aidog.R;

import java.util.Locale;

/**
 * 走动寻他
 */
public class WalkingFindMarkerView extends LinearLayout {

    private View view;
    private ImageView clHead;
    private CircleImageView civHead;
    private TextView tvTime;
    public WalkingFindMarkerView(Context context) {
        this(context, null);
    }

    public WalkingFindMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WalkingFindMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated with a null root, so it is not attached to this layout and the layout_
        // attributes of its root are not applied.
        view = LayoutInflater.from(context).inflate(R.layout.layout_walking_find_marker_view, null);
        // The empty listener makes the view clickable, so it consumes taps without doing anything.
        view.setOnClickListener(v -> {

        });
        clHead = view.findViewById(R.id.clHead);
        civHead = view.findViewById(R.id.civHead);
        tvTime = view.findViewById(R.id.tv_time);
        setHeadBg();
    }

    public WalkingFindMarkerView setHeadBg() {
        clHead.setImageResource(R.mipmap.gps_location_end_icon);
        return this;
    }

    public WalkingFindMarkerView loadHeadImage(Bitmap bitmap) {
        civHead.setImageBitmap(bitmap);
        return this;
    }

    public WalkingFindMarkerView setTime(String time) {
        // Puts the given time string in front of the fixed suffix 前在这.
        tvTime.setText(String.format(Locale.CHINA,"%s前在这",time));
        return this;
    }


    public View getView() {
        return view;
    }
}
