// Stand-in for CalendarView 3.6/3.7 (com.haibin.calendarview), not served by any registry:
// the layout that folds a month calendar into a week; the app only shows or hides it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        super(context);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
