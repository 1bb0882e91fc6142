/*
 * Holds shared regex patterns in an enum singleton and hands out input filters built from them.
 * The public patterns are for checking finished text. The private input patterns also accept every
 * partial prefix, because RegexInputFilter tests the whole field after each keystroke. Several
 * factory methods reuse the same pattern, and each call returns a new filter.
 */
package com.lanvidor.library.regex;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public enum RegexUtil {
    INITIALIZE;
    /**
     * Two to sixteen characters, each a Chinese character, underscore or word character;
     * NICKNAME_INPUT allows zero to sixteen so the text can be typed.
     */
    public final Pattern NICKNAME_CHECK = Pattern.compile("[\\u4e00-\\u9fa5_\\w]{2,16}");
    public final Pattern numberInput = Pattern.compile("\\d*");
    /**
     * Matches "", "3", "3." and ".5", so the field can be emptied or a decimal can start with a
     * dot.
     */
    public final Pattern doubleInput = Pattern.compile("\\d*[.]?\\d*");
    public final Pattern priceInput = Pattern.compile("[￥]?\\d*[.]?\\d*");
    public final Pattern alphabetInput = Pattern.compile("[a-zA-Z]*");
    public final Pattern device = Pattern.compile("[0-9a-zA-Z]*");
    public final Pattern alphabetUppertInput = Pattern.compile("[A-Z]*");
    public final Pattern alphabetLowerInput = Pattern.compile("[a-z]*");
    /**
     * An optional plus sign and digits, then 1, one of the listed digits and nine more digits,
     * giving eleven digits after the prefix.
     */
    public final Pattern checkMobilePhoneNumber = Pattern.compile("(\\+\\d+)?1[345768]\\d{9}$");
    public final Pattern checkPhoneNumber = Pattern.compile("(\\d{8})|(\\d{11})|(\\d{4}-\\d{7})");
    public final Pattern checkEmptyChar = Pattern.compile("\\p{Space}*");

    private final Pattern CHAR_CHINA_NUMBER = Pattern.compile("[\\w\\u4e00-\\u9fa5]*");
    private final Pattern MOBILE_PHONE_INPUT = Pattern.compile("\\d{0,11}");
    /**
     * Either up to twelve bare digits, or four digits, a hyphen and up to eight digits, so "0571-"
     * stays typeable.
     */
    private final Pattern PHONE_INPUT = Pattern.compile("(\\d{0,12})|(\\d{4}-\\d{0,8})");

    /**
     * Word characters plus punctuation; spaces are rejected.
     */
    private final Pattern PASSWORD_INPUT = Pattern.compile("[\\w\\p{Punct}]*");
    private final Pattern NICKNAME_INPUT = Pattern.compile("[\\u4e00-\\u9fa5_\\w]{0,16}");
    public Pattern alphabetNumberAuth = Pattern.compile("[0-9a-zA-Z]*"); // a-z A-Z 0-9
    public Pattern chineseAuth = Pattern.compile("[\\u4e00-\\u9fa5]*"); // 中文

    /**
     * Same pattern as publishActionNameInput and personalIntroduce: word characters and Chinese
     * characters, at any length.
     */
    public RegexInputFilter shopsNameInputPatternForChar() {
        return new RegexInputFilter(CHAR_CHINA_NUMBER);
    }

    public RegexInputFilter deviceInput() {
        return new RegexInputFilter(device);
    }

    public RegexInputFilter publishActionNameInput() {
        return new RegexInputFilter(CHAR_CHINA_NUMBER);
    }


    public RegexInputFilter mobilePhoneInputFilter() {
        return new RegexInputFilter(MOBILE_PHONE_INPUT);
    }

    public RegexInputFilter phoneInputFilter() {
        return new RegexInputFilter(PHONE_INPUT);
    }


    public RegexInputFilter passwordInputFilter() {
        return new RegexInputFilter(PASSWORD_INPUT);
    }

    public RegexInputFilter nicknameInputFilter() {
        return new RegexInputFilter(NICKNAME_INPUT);
    }

    public RegexInputFilter numberInputFilter() {
        return new RegexInputFilter(numberInput);
    }

    public RegexInputFilter doubleInputFilter() {
        return new RegexInputFilter(doubleInput);
    }

    //限制数量的Filter
    public InputFilter maxLengthInputFilter(final int max) {
        // Counts the text that stays, without the replaced range. Example: max 10 with 7 chars
        // present, pasting 5 keeps only the first 3; at 10, input is dropped unless it replaces.
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                int orignialLength = dest.length() - (dend - dstart);
                if (orignialLength >= max) return "";
                if (source.length() > max - orignialLength) {
                    return source.subSequence(0, max - orignialLength);
                }
                return null;
            }
        };
    }

    public RegexInputFilter personalIntroduce() {
        return new RegexInputFilter(CHAR_CHINA_NUMBER);
    }

    public RegexInputFilter priceInput() {
        return new RegexInputFilter(priceInput);
    }
}
