/*
 * Reads this app's own version code and name from PackageManager through the global
 * MyApplication.context.
 */
package com.draderix.jap.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.draderix.jap.global.MyApplication;

/**
 * 应用版本信息
 */
public class AppUtils {

    /**
     * Flags of 0 request only the basic package fields. MyApplication.context must be set before
     * any call.
     */
    private static PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
        return MyApplication.context.getPackageManager()
                .getPackageInfo(MyApplication.context.getPackageName(), 0);
    }

    public static int getAppVersionCode() {
        try {
            return getPackageInfo().versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // On lookup failure, callers get 0 here and an empty name below rather than an
            // exception.
            return 0;
        }
    }

    public static String getAppVersionName() {
        try {
            return getPackageInfo().versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
