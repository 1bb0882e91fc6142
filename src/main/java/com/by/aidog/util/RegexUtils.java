package com.by.aidog.util;

import com.by.aidog.baselibrary.regex.RegexUtil;

public class RegexUtils {

    /**
     * The app's mobile number rule (RegexUtil.checkMobilePhoneNumber).
     */
    public static boolean checkMobile(String phone) {
        return RegexUtil.INITIALIZE.checkMobilePhoneNumber.matcher(phone).matches();
    }
}
