/*
 * Formats the current time as a string.
 */
package com.fendatia.videoappliction.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 当前时间的文字形式。
 */
public class GetSystemTimeUitl {

    /**
     * 形如 2024-01-31 20:15:09。
     */
    public static String getInDetailgetTime() {
        // A new formatter is made per call because SimpleDateFormat must not be shared across
        // threads; HH means a 24-hour clock.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
