/*
 * Static get and put helpers over one private preferences file, opened through MyApp's context so
 * callers need no Context of their own.
 */
package com.fendatia.videoappliction.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fendatia.videoappliction.MyApp;

/**
 * 应用设置和用户资料，存在同一个 SharedPreferences 文件里。
 */
public class PreferenceUtil {

    private static final String NAME = "video_app";

    private static SharedPreferences prefs() {
        return MyApp.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void put(String key, String value) {
        // apply saves to disk in the background; the new value is readable at once, but write
        // errors are not reported.
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
