// Stand-in for CalendarView 3.6/3.7 (com.haibin.calendarview), not served by any registry:
// a week-day bar above a page of days: a month (setMonthView) or a week (setWeekView, whichever was set
// last). A tap selects a day (unless the intercept listener refuses it) and reports it; a sideways fling
// pages to the next/previous month or week and reports the month; marks come from setSchemeDate.
// Days from 1971 to 2055 can be chosen; the week starts on Sunday.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;
    private static final int WEEK_START = 1;

    private final WeekBar mWeekBar;
    private BaseView mPage;
    private boolean mWeekMode;
    private Map<String, Calendar> mSchemes;
    private Calendar mSelected;
    /** A day of the month (or week) shown. */
    private final java.util.Calendar mShown = java.util.Calendar.getInstance();
    private int mShownYear;
    private int mShownMonth;

    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mSelectListener;
    private OnCalendarInterceptListener mInterceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mWeekBar = new WeekBar(context);
        addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mWeekBar.onWeekStartChange(WEEK_START);
        mSelected = today();
        mShownYear = mShown.get(java.util.Calendar.YEAR);
        mShownMonth = mShown.get(java.util.Calendar.MONTH) + 1;
        setPage(new DefaultMonthView(context), false);
    }

    public void setMonthView(Class<? extends MonthView> cls) {
        setPage(create(cls), false);
    }

    /**
     * Unlike the library, where setWeekView only chooses the class that draws the week row and the
     * month stays shown until the CalendarLayout folds it, this stub replaces the month page with
     * a single week page, so from then on the view shows one week.
     */
    public void setWeekView(Class<? extends WeekView> cls) {
        setPage(create(cls), true);
    }

    private BaseView create(Class<? extends BaseView> cls) {
        try {
            return cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + cls, e);
        }
    }

    private void setPage(BaseView page, boolean weekMode) {
        if (mPage != null) {
            removeView(mPage);
        }
        mPage = page;
        mWeekMode = weekMode;
        page.mCalendarView = this;
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        fill();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // without a fixed height each row of days is 56dp high
            mWeekBar.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int rows = mWeekMode ? 1 : 6;
            int h = mWeekBar.getMeasuredHeight() + (int) (rows * 56 * getResources().getDisplayMetrics().density);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Every month shows six rows, whatever its length. */
    public void setFixMode() {
    }

    /** Only a tap selects a day, and the selection stays when the page changes. */
    public void setSelectSingleMode() {
    }

    public void scrollToCurrent() {
        Calendar today = today();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    /** Shows and selects the day (month 1-12) and reports it (not as a click); days out of range are ignored. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = new Calendar();
        target.setYear(year);
        target.setMonth(month);
        target.setDay(day);
        if (!isInRange(target)) {
            return;
        }
        mShown.set(year, month - 1, day);
        select(decorate(target, month), false);
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes;
        fill();
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
    }

    boolean isInRange(Calendar calendar) {
        return calendar.getYear() >= MIN_YEAR && calendar.getYear() <= MAX_YEAR;
    }

    void onDayClick(Calendar day) {
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(day)) {
            mInterceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (!isInRange(day)) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        mShown.set(day.getYear(), day.getMonth() - 1, day.getDay());
        select(day, true);
    }

    private void select(Calendar day, boolean isClick) {
        mSelected = day;
        fill();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(day, isClick);
        }
    }

    /** The next ({@code +1}) or previous ({@code -1}) month or week. */
    void page(int direction) {
        java.util.Calendar next = (java.util.Calendar) mShown.clone();
        if (mWeekMode) {
            next.add(java.util.Calendar.WEEK_OF_YEAR, direction);
        } else {
            next.set(java.util.Calendar.DAY_OF_MONTH, 1);
            next.add(java.util.Calendar.MONTH, direction);
        }
        int year = next.get(java.util.Calendar.YEAR);
        if (year >= MIN_YEAR && year <= MAX_YEAR) {
            mShown.setTimeInMillis(next.getTimeInMillis());
            fill();
        }
    }

    /** Lays out the days of the month/week shown, and reports a change of month. */
    private void fill() {
        if (mPage == null) {
            return;
        }
        int shownMonth = mShown.get(java.util.Calendar.MONTH) + 1;
        java.util.Calendar c = (java.util.Calendar) mShown.clone();
        int days;
        if (mWeekMode) {
            days = 7;
        } else {
            c.set(java.util.Calendar.DAY_OF_MONTH, 1);
            days = 42;
        }
        int back = (c.get(java.util.Calendar.DAY_OF_WEEK) - WEEK_START + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -back);
        mPage.mItems.clear();
        for (int i = 0; i < days; i++) {
            mPage.mItems.add(decorate(Calendar.of(c), shownMonth));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mPage.invalidate();
        int year = mShown.get(java.util.Calendar.YEAR);
        if (year != mShownYear || shownMonth != mShownMonth) {
            mShownYear = year;
            mShownMonth = shownMonth;
            if (mMonthChangeListener != null) {
                mMonthChangeListener.onMonthChange(year, shownMonth);
            }
        }
    }

    private Calendar decorate(Calendar day, int shownMonth) {
        day.setCurrentDay(day.sameDay(today()));
        day.setCurrentMonth(day.getMonth() == shownMonth);
        Calendar marked = mSchemes == null ? null : mSchemes.get(day.toString());
        day.setSchemes(marked == null ? null : marked.getSchemes());
        return day;
    }

    private static Calendar today() {
        Calendar today = Calendar.of(java.util.Calendar.getInstance());
        today.setCurrentDay(true);
        return today;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    /** The month page used until setMonthView: the day number, highlighted when selected. */
    private static final class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(android.graphics.Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(android.graphics.Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 8, 4, mSchemeTextPaint);
        }

        @Override
        protected void onDrawText(android.graphics.Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            android.graphics.Paint paint = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                    : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mItemHeight / 2f + paint.getTextSize() / 3, paint);
        }
    }
}
