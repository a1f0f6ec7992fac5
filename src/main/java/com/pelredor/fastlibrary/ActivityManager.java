package com.pelredor.fastlibrary;

import com.pelredor.fastlibrary.base.BaseActivity;

/**
 * Knows the activity in front: it is set while a BaseActivity is resumed.
 */
public class ActivityManager {
    public static BaseActivity topActivity;

    public static boolean isAppRunningForground() {
        return topActivity != null;
    }
}
