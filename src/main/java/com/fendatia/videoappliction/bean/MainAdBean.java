/*
 * Read-only holder of a list of ad slots, each with a type, a sort order, and url and content
 * strings; SearchAdBean reuses this shape unchanged.
 */
package com.fendatia.videoappliction.bean;

import java.util.List;

/**
 * Ad slots (api/api/googleadv4.html): type 1 banners by sort, other types interstitials.
 */
public class MainAdBean {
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
        private int type;
        /**
         * The order key for banners; the list itself is not sorted here.
         */
        private int sort;
        private String url;
        private String content;

        public int getType() {
            return type;
        }

        public int getSort() {
            return sort;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }
    }
}
