/*
 * Input filter that keeps an edit only when the field's full text after the edit matches a regex.
 */
package com.lanvidor.library.regex;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class RegexInputFilter implements InputFilter {
    private final Pattern pattern;

    RegexInputFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence head = "";
        CharSequence tail = "";
        if (dstart > 0) {
            head = dest.subSequence(0, dstart);
        }
        if (dend < dest.length()) {
            tail = dest.subSequence(dend, dest.length());
        }
        // With a digits-only pattern, "12" plus a typed "a" gives "12a", which fails, so "" drops
        // the edit; null keeps it as typed.
        String matchStr = head.toString() + source + tail;
        if (!pattern.matcher(matchStr).matches()) return "";
        return null;
    }
}
