/*
 * Builds a map marker view. A separate layout is inflated without a parent, given a fixed head
 * background and exposed through getView, while chainable setters change its images.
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

public class CustomMarkerView extends LinearLayout {

    private View view;
    private ImageView clHead;
    private CircleImageView civHead;

    public CustomMarkerView(Context context) {
        this(context, null, 0);
    }

    public CustomMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated with no root, so the marker layout is not a child of this LinearLayout; callers
        // must use getView to display it.
        view = LayoutInflater.from(context).inflate(R.layout.layout_custom_marker_view, null);
        view.setOnClickListener(view -> {

        });
        clHead = view.findViewById(R.id.clHead);
        civHead = view.findViewById(R.id.civHead);
        setHeadBg();
    }

    public CustomMarkerView setBatteryCapacity(int batteryCapacity) {
        return this;
    }

    //设置头像背景
    public CustomMarkerView setHeadBg() {
        clHead.setImageResource(R.mipmap.gps_location_boy_head_icon);
        return this;
    }

    /**
     * Puts the bitmap into the circular head image inside the inflated layout and returns this so
     * calls can be chained.
     */
    public CustomMarkerView loadHeadImage(Bitmap bitmap) {
        civHead.setImageBitmap(bitmap);
        return this;
    }

    public View getView() {
        return view;
    }
}
