/*
 * One static string shared by the whole process: it is null until setUrl runs, and each call
 * replaces it.
 */
package com.fendatia.videoappliction.utils;

/**
 * 全局保存的一个值：新版本的下载地址，或好友申请被同意后的标记 "1"。
 */
public class Updataurl {

    private static String url;

    public static String getUrl() {
        return url;
    }

    public static void setUrl(String url) {
        Updataurl.url = url;
    }
}
