package com.dorsator.app.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpannableUtil {

    /**
     * 给字符串设置字体颜色
     * @param text 原字符串
     * @param start 开始变色的坐标
     * @param end 结束变色的坐标
     * @param color 字体颜色
     */
    public static Spannable setForegroundColor(String text, int start, int end, int color) {
        SpannableString spannableString = new SpannableString(text);
        // With INCLUSIVE_EXCLUSIVE, text inserted at start takes the color and text inserted at
        // end does not. start and end must satisfy 0 <= start <= end <= text.length(), or setSpan
        // throws.
        spannableString.setSpan(new ForegroundColorSpan(color),start,end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
