/*
 * Read-only holder of a search answer: status, message and a DataBean with two lists, benlist for
 * the app's own videos and wailist for outside items. Own hits carry an int id, while outside hits
 * carry only string fields, including an href.
 */
package com.fendatia.videoappliction.bean;

import java.util.List;

/**
 * Search results (api/api/indexsear): own videos and external items.
 */
public class SearchBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BenlistBean> benlist;
        private List<WailistBean> wailist;

        public List<BenlistBean> getBenlist() {
            return benlist;
        }

        public List<WailistBean> getWailist() {
            return wailist;
        }

        /**
         * Own video hit; id is the int video id, as in MainBean's rows.
         */
        public static class BenlistBean {
            private int id;
            private String name;
            private String imgs;
            private String content;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImgs() {
                return imgs;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * Outside hit with title, src, content and href strings, and no id field.
         */
        public static class WailistBean {
            private String title;
            private String src;
            private String content;
            private String href;

            public String getTitle() {
                return title;
            }

            public String getSrc() {
                return src;
            }

            public String getContent() {
                return content;
            }

            public String getHref() {
                return href;
            }
        }
    }
}
