/*
 * Read-only holder of one page of system messages with the answer's status and message text; each
 * entry has a title, content and time, all strings.
 */
package com.fendatia.videoappliction.bean;

import java.util.List;

/**
 * System messages (api/users/xiaoxi), one page.
 */
public class MessageBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        /**
         * Kept as the text sent; no date parsing is done here.
         */
        private String time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
