/*
 * Accepts or rejects each edit in an Android text field by checking the text that would result
 * against a regular expression; the edit is either kept whole or dropped whole.
 */
package com.by.aidog.baselibrary.regex;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class RegexInputFilter implements InputFilter
{
    private final Pattern pattern;

    RegexInputFilter ( Pattern pattern )
    {
        this.pattern = pattern;
    }

    @Override
    public CharSequence filter ( CharSequence source, int start, int end, Spanned dest, int dstart, int dend )
    {
        // 输入前的原内容
        String destTxt = dstart > 0 ? dest.subSequence ( 0, dstart ).toString ( ) : "";
        // 输入后的内容
        CharSequence destLater = dend < dest.length ( ) ? dest.subSequence ( dend, dest.length ( ) ) : "";
        // 输入后拼接一起的内容
        String resultStr = destTxt + source + destLater;
        // The check runs on the whole future text, not just the typed part. For example, with
        // pattern \d{0,11}, typing "4" after "123" gives "1234", which matches, so null keeps the
        // typed text. A non-matching result returns "", which drops the edit and leaves the field
        // unchanged.
        if ( pattern.matcher ( resultStr ).matches ( ) )
        {
            return null;
        }
        return "";
    }
}
