/*
 * Status card with a countdown: setTime shows the remaining time through a caller-supplied
 * TimeFormat and reposts itself each second on the card's Handler, hiding the time view at zero.
 * Detaching from the window stops the chain and attaching again restarts the last pending tick;
 * the other setters only write text.
 */
package com.by.aidog.modules.mall.order.detail;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.by.aidog.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OrderDetailTimeCard extends FrameLayout {

    private TextView tvTime;
    private TextView tvTitle;
    /**
     * Every countdown tick is posted here, so clearing its queue stops the countdown.
     */
    private final Handler timeHandler;
    /**
     * Latest scheduled tick, kept so onAttachedToWindow can post it again; null when no countdown
     * is running.
     */
    private Runnable tick;

    public OrderDetailTimeCard(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.widget_mall_order_detail_statue_time_card, this, true);

        tvTime = findViewById(R.id.tvTime);
        tvTitle = findViewById(R.id.tvTitle);

        timeHandler = new Handler();
    }

    public void set(String title) {
        tvTitle.setText(title);
    }

    public void setCommon(String title, String time) {
        tvTitle.setText(title);
        tvTime.setText(time);
    }

    public void setTime(Date endTime, TimeFormat format) {
        if (endTime != null) {
            // Remaining milliseconds are end time minus now, so an end time already past gives a
            // non-positive value and hides the time.
            setTime(endTime.getTime() - System.currentTimeMillis(), format);
        } else {
            tvTime.setText(format.setTime(0));
            setShowTimeView(false);
        }
    }

    /**
     * Each tick shows the time, then reschedules itself with 1000 ms less. For example, 2500 shows
     * 2500, 1500 and 500; at -500 it shows format.setTime(0) and hides the time view. Each call
     * replaces any earlier chain of ticks.
     */
    public void setTime(long time, TimeFormat format) {
        timeHandler.removeCallbacksAndMessages(null);
        tick = null;
        if (time > 0) {

            tvTime.setText(format.setTime(time));
            setShowTimeView(true);

            tick = () -> {
                setTime(time - 1000, format);
            };
            timeHandler.postDelayed(tick, 1000);

        } else {
            tvTime.setText(format.setTime(0));
            setShowTimeView(false);
        }
    }


    /**
     * @param endTime endTime
     * @param def     日期格式
     */
    public void showTime(Date endTime, String def) {

        // A null end time shows a fixed zero-remaining text instead of formatting a date.
        if (endTime == null) {
            tvTime.setText("剩于支付: 0天00小时00分");
            return;
        }

        SimpleDateFormat format = new SimpleDateFormat(def, Locale.CHINA);

        tvTime.setText(format.format(endTime));
    }


    public void showText(String text) {
        tvTime.setText(text);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // removeCallbacks keeps the same tick from being queued twice. The tick carries the time
        // left when it was created, so the countdown resumes from that value rather than from the
        // wall clock.
        if (tick != null) {
            timeHandler.removeCallbacks(tick);
            timeHandler.postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        timeHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public void setShowTimeView(boolean showTimeView) {
        tvTime.setVisibility(showTimeView ? VISIBLE : GONE);
    }

    /**
     * Turns milliseconds into display text; setTime passes 0 once the time has run out.
     */
    public interface TimeFormat {

        String setTime(long ms);
    }
}
