/*
 * Read-only holder of one page of a user's posts, with the answer's status and message.
 */
package com.fendatia.videoappliction.bean;

import java.util.List;

/**
 * A user's posts (api/users/myduanzi), one page.
 */
public class ShengtieBean {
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

    /**
     * status 1 reviewed, 2 under review, anything else failed.
     */
    public static class DataBean {
        private String username;
        private String avatar;
        private String content;
        /**
         * Time text as sent, not parsed here.
         */
        private String time;
        /**
         * The post's review state, separate from the outer answer status; for example 0 and 3 both
         * count as failed.
         */
        private int status;

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public int getStatus() {
            return status;
        }
    }
}
