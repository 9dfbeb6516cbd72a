/*
 * Holds one static string check; trim() also treats tabs and newlines as blank.
 */
package com.fendatia.videoappliction.push;

/**
 * 推送消息处理用的小工具。
 */
public class ExampleUtil {

    /**
     * null、空串或只有空白时返回 true。
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
