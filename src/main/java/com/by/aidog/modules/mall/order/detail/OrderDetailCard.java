/*
 * Small status card that inflates its own layout into itself and shows a title and, through the
 * two-string set, a time text.
 */
package com.by.aidog.modules.mall.order.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.by.aidog.R;

public class OrderDetailCard extends FrameLayout {

    private TextView tvTitle;
    private TextView tvTime;

    public OrderDetailCard(Context context) {
        super(context);
        // With attachToRoot true the layout's root becomes a child of this card, so the lookups
        // below search it.
        LayoutInflater.from(context).inflate(R.layout.widget_mall_order_detail_statue_card, this, true);

        tvTitle = findViewById(R.id.tvTitle);
        tvTime = findViewById(R.id.tvTime);
    }

    public void set(String title, int time_second) {
        tvTitle.setText(title);
    }

    public void set(String title, String time) {
        tvTitle.setText(title);
        tvTime.setText(time);
    }
}
