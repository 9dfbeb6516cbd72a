/*
 * Reads the device IMEI and the app's version name, returning an empty string instead of null when
 * either is unavailable.
 */
package com.fendatia.videoappliction.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 设备和应用信息。
 */
public class RxDeviceTool {

    /**
     * 设备 IMEI，需要 READ_PHONE_STATE 权限（先用 Utils.checkimeiermission 检查）；取不到时返回 ""。
     */
    public static String getIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = null;
        // getImei exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            imei = tm.getImei();
        }
        // An empty result from getImei also falls back to the older getDeviceId.
        if (TextUtils.isEmpty(imei)) {
            imei = tm.getDeviceId();
        }
        return imei == null ? "" : imei;
    }

    /**
     * 应用的版本名（versionName），取不到时返回 ""。
     */
    public static String getAppVersionName(Context context) {
        try {
            // Flag 0 asks for basic package info only.
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Gives the same result as getAppVersionName.
     */
    public static String getVerName(Context context) {
        return getAppVersionName(context);
    }
}
