package com.by.aidog.ui.activity.sub.im.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Clock texts: the current time in the server's format and elapsed seconds as a timer.
 */
public class TimeUtil {

    /** The current local time as "yyyy-MM-dd HH:mm:ss", the form the server reads. */
    public static String getNowDatetime() {
        return getNowDateTime("yyyy-MM-dd HH:mm:ss");
    }

    /** The current local time in the given SimpleDateFormat pattern. */
    public static String getNowDateTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** Seconds as "HH:mm:ss" (e.g. 3725 is "01:02:05"); zero and negative values are "00:00:00". */
    public static String secToTime(int seconds) {
        if (seconds <= 0) {
            return "00:00:00";
        }
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }
}
