package com.dorsator.app.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The five days from today on, for the plan-time picker of the group dialog: their dates as
 * yyyy-MM-dd and, at the same index, their weekday names.
 */
public class DataUtil {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static List<String> get5date() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        List<String> list = new ArrayList<>();
        for (Calendar day : next5Days()) {
            list.add(format.format(day.getTime()));
        }
        return list;
    }

    public static List<String> get5week() {
        List<String> list = new ArrayList<>();
        for (Calendar day : next5Days()) {
            list.add(WEEK[day.get(Calendar.DAY_OF_WEEK) - 1]);
        }
        return list;
    }

    private static List<Calendar> next5Days() {
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, i);
            days.add(day);
        }
        return days;
    }
}
