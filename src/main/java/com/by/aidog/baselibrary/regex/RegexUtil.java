/*
 * Holds the app's regular expressions in one enum instance, INITIALIZE. The input-* patterns also
 * accept the empty string and partial text, because they are checked against the text as it is
 * typed. Factory methods wrap those patterns in RegexInputFilter, or in a lambda for length
 * limits, for use as InputFilter on text fields. The remaining public patterns are meant for
 * whole-value checks such as nickname or phone validation. Pattern objects are immutable, so the
 * filters returned by the factory methods share them.
 */
package com.by.aidog.baselibrary.regex;

import android.text.InputFilter;

import java.util.regex.Pattern;

public enum RegexUtil
{
    INITIALIZE;

    /**
     * 昵称校验 中文字母数字_ 2-16位
     */
    public final Pattern NICKNAME_CHECK = Pattern.compile ( "[\\u4e00-\\u9fa5_\\w]{2,16}" );
    /**
     * 数字
     */
    public final Pattern numberInput = Pattern.compile ( "\\d*" );

    /**
     * 小数或整数
     */
    public final Pattern doubleInput = Pattern.compile ( "\\d*[.]?\\d*" );

    /**
     * 金额
     */
    public final Pattern priceInput = Pattern.compile ( "[￥]?\\d*[.]?\\d*" );

    /**
     * 英文输入
     */
    public final Pattern alphabetInput = Pattern.compile ( "[a-zA-Z]*" );

    /**
     * Matches only ASCII letters and digits, any length including empty; alphabetNumberAuth below
     * uses the same expression.
     */
    public final Pattern device = Pattern.compile ( "[0-9a-zA-Z]*" );

    /**
     * 大写字母输入
     */
    public final Pattern alphabetUppertInput = Pattern.compile ( "[A-Z]*" );

    /**
     * 小写字母输入
     */
    public final Pattern alphabetLowerInput = Pattern.compile ( "[a-z]*" );

    /**
     * 检测手机号码
     */
    public final Pattern checkMobilePhoneNumber = Pattern.compile ( "(\\+\\d+)?1[3457689]\\d{9}$" );

    /**
     * 检测电话号码，包括座机和手机号码,号码11位或8位,座机 4位-7位
     */
    public final Pattern checkPhoneNumber = Pattern.compile ( "(\\d{8})|(\\d{11})|(\\d{4}-\\d{7})" );

    /**
     * 检测是否只含空白字符
     */
    public final Pattern checkEmptyChar = Pattern.compile ( "\\p{Space}*" );

    /**
     * 只能输入汉字、英文、数字,包括_
     */
    private final Pattern CHAR_CHINA_NUMBER = Pattern.compile ( "[\\w\\u4e00-\\u9fa5]*" );

    /**
     * 手机号输入框正则  数字且11位以内
     */
    private final Pattern MOBILE_PHONE_INPUT = Pattern.compile ( "\\d{0,11}" );

    /**
     * 电话输入框正则  数字12位以内，或 4位-8位以内
     */
    private final Pattern PHONE_INPUT = Pattern.compile ( "(\\d{0,12})|(\\d{4}-\\d{0,8})" );

    /**
     * 密码输入框正则  字母数字下划线和标点
     */
    private final Pattern PASSWORD_INPUT = Pattern.compile ( "[\\w\\p{Punct}]*" );

    /**
     * 昵称输入只能中文字母数字_    16位以内
     */
    private final Pattern NICKNAME_INPUT = Pattern.compile ( "[\\u4e00-\\u9fa5_\\w]{0,16}" );

    /**
     * 店铺名字，用户名
     *
     * @return filter
     */
    public RegexInputFilter shopsNameInputPatternForChar ( )
    {
        // Shop names, action names and personal introductions all share CHAR_CHINA_NUMBER, so
        // changing that pattern changes all three fields.
        return new RegexInputFilter ( CHAR_CHINA_NUMBER );
    }

    public RegexInputFilter deviceInput ( )
    {
        return new RegexInputFilter ( device );
    }

    public RegexInputFilter publishActionNameInput ( )
    {
        return new RegexInputFilter ( CHAR_CHINA_NUMBER );
    }

    public RegexInputFilter mobilePhoneInputFilter ( )
    {
        return new RegexInputFilter ( MOBILE_PHONE_INPUT );
    }

    public RegexInputFilter phoneInputFilter ( )
    {
        return new RegexInputFilter ( PHONE_INPUT );
    }

    public RegexInputFilter passwordInputFilter ( )
    {
        return new RegexInputFilter ( PASSWORD_INPUT );
    }

    public RegexInputFilter nicknameInputFilter ( )
    {
        return new RegexInputFilter ( NICKNAME_INPUT );
    }

    public RegexInputFilter numberInputFilter ( )
    {
        return new RegexInputFilter ( numberInput );
    }

    /**
     * 小数限制
     *
     * @return filter
     */
    public RegexInputFilter doubleInputFilter ( )
    {
        return new RegexInputFilter ( doubleInput );
    }

    /**
     * 最大长度输入限制
     *
     * @param maxNum 限制输入的最大长度
     * @return filter
     */
    public InputFilter maxLengthInputFilter ( int maxNum )
    {
        // destLength is the length of the text that survives once the replaced range
        // dest[destStart, destEnd) is removed. For example, with maxNum 5 and dest "abcd", typing
        // "xyz" at the end gives destLength 4 and availableLength 1, so "x" is returned. With dest
        // already at 5 characters and nothing replaced, "" blocks the input. Returning null keeps
        // the source text unchanged when it fits.
        return ( source, sourceStart, sourceEnd, dest, destStart, destEnd ) -> {
            int destLength = dest.length ( ) - ( destEnd - destStart );
            if ( destLength >= maxNum )
            {
                return "";
            }
            int sourceLength = source.length ( );
            int availableLength = maxNum - destLength;
            return sourceLength > availableLength ? source.subSequence ( 0, availableLength ) : null;
        };
    }

    /**
     * 个人介绍
     *
     * @return filter
     */
    public RegexInputFilter personalIntroduce ( )
    {
        return new RegexInputFilter ( CHAR_CHINA_NUMBER );
    }

    /**
     * 价格输入
     *
     * @return filter
     */
    public RegexInputFilter priceInput ( )
    {
        return new RegexInputFilter ( priceInput );
    }

    /**
     * 字母数字输入
     */
    public Pattern alphabetNumberAuth = Pattern.compile ( "[0-9a-zA-Z]*" );

    /**
     * 汉字输入
     */
    public Pattern chineseAuth = Pattern.compile ( "[\\u4e00-\\u9fa5]*" );
}
