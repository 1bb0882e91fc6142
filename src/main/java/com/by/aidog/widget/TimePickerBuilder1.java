package com.by.aidog.widget;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * The date-time picker of the plan dialog: the picker library's builder under the name the dialog
 * uses.
 */
public class TimePickerBuilder1 extends TimePickerBuilder {

    public TimePickerBuilder1(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }
}
