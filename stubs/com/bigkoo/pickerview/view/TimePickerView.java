// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), not served by any registry:
// wheels for the year, month, day, hour, minute and second columns the picker was given (setType),
// within its date range; Confirm returns the chosen Date.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheel = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar value;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : at(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : at(2100, 11, 31, 23, 59, 59);
        value = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        clamp();
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                final int field = i;
                wheel[i] = addWheel(options.labels[i]);
                wheel[i].setOnValueChangedListener((p, o, n) -> {
                    // a day the new month lacks (Jan 31 -> February) becomes its last day
                    int day = value.get(Calendar.DAY_OF_MONTH);
                    value.set(Calendar.DAY_OF_MONTH, 1);
                    value.set(FIELDS[field], field == 1 ? n - 1 : n);
                    if (field != 2) {
                        value.set(Calendar.DAY_OF_MONTH, Math.min(day, value.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    }
                    clamp();
                    refresh();
                });
            }
        }
        refresh();
    }

    private static Calendar at(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d, h, min, s);
        return c;
    }

    private void clamp() {
        value.set(Calendar.MILLISECOND, 0);
        if (value.before(start)) {
            value.setTimeInMillis(start.getTimeInMillis());
        }
        if (value.after(end)) {
            value.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Each wheel's range follows the range of dates and the columns before it. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : value.getActualMinimum(field);
            int max = atEnd ? end.get(field) : value.getActualMaximum(field);
            if (wheel[i] != null) {
                int offset = i == 1 ? 1 : 0;
                wheel[i].setMinValue(0);
                wheel[i].setMaxValue(0);
                wheel[i].setMinValue(min + offset);
                wheel[i].setMaxValue(max + offset);
                wheel[i].setValue(value.get(field) + offset);
            }
            atStart = atStart && value.get(field) == start.get(field);
            atEnd = atEnd && value.get(field) == end.get(field);
        }
    }

    @Override
    protected void returnData() {
        if (mOptions.timeSelectListener != null) {
            // The view argument is always null in this stub, while the library's TimePickerView
            // passes the view whose click confirmed the choice.
            mOptions.timeSelectListener.onTimeSelect(value.getTime(), null);
        }
    }
}
