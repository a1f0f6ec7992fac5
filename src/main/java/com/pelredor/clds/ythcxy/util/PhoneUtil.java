/*
 * Static check of whether a string is an 11-digit number that starts with 1 and whose second digit
 * is 3, 5, 7 or 8.
 */
package com.pelredor.clds.ythcxy.util;

import android.text.TextUtils;

public class PhoneUtil {


    /**
     * 推断给定的字符串是否是电话号码
     *
     */
    public static boolean isMobile(String phoneNumber) {
        //以1开头、第二位为3/5/7/8的11位数字
        String regPhone="[1][3578]\\d{9}";
        // Null or empty input returns false here, before matches is ever called on it.
        if(TextUtils.isEmpty(phoneNumber)){
            return false;
        }
        // String.matches must match the whole string, so 13812345678 passes, while 16812345678 or
        // a 12-digit string fails.
        return phoneNumber.matches(regPhone);
    }
}
