/*
 * Fills the calendar's week header from a layout and relabels its child views whenever the first
 * day of the week changes. The labels come from a string array, rotated so the first child matches
 * the chosen start day.
 */
package com.by.aidog.widget.calendarview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.by.aidog.R;
import com.haibin.calendarview.WeekBar;

/**
 * 周栏
 */

public class DogRemindWeekBarView extends WeekBar {

    public DogRemindWeekBarView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.solar_week_bar, this, true);
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        super.onWeekStartChange(weekStart);
        // Each child is cast to TextView, so the inflated layout must contain only TextViews, one
        // per weekday.
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setText(getWeekString(i, weekStart));
        }
    }

    /**
     * When weekStart is 1, the array is read as-is. When it is 2, labels shift forward by one, so
     * position 6 wraps to index 0. Any other value shifts them back by one, so position 0 wraps to
     * index 6.
     */
    private String getWeekString(int position, int weekStart) {
        String[] mWeekStrArray = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        if (weekStart == 1) {
            return mWeekStrArray[position];
        } else {
            if (weekStart == 2) {
                int newP = position + 1;
                return mWeekStrArray[newP == 7 ? 0 : newP];
            } else {
                int newP = position - 1;
                return mWeekStrArray[newP == -1 ? 6 : newP];
            }
        }
    }

}
