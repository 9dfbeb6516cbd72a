/*
 * Read-only holder of one ad slot answer: a status and a DataBean whose url and content strings
 * carry the slot's two ids.
 */
package com.fendatia.videoappliction.bean;

/**
 * One ad slot (api/api/googleadv1-3.html): app id and unit id.
 */
public class GooleAdBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private String content;

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }
    }
}
