/*
 * Read-only holder of invite entries under a status code, each entry with a sort order, a picture
 * and a link.
 */
package com.fendatia.videoappliction.bean;

import java.util.List;

/**
 * Invite images and links (api/api/googleadv7).
 */
public class SearchInviteBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Order key; the list is not sorted here.
         */
        private int sort;
        private String pic;
        private String url;

        public int getSort() {
            return sort;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }
    }
}
