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

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<BenlistBean> benlist;
        private List<WailistBean> wailist;

        public List<BenlistBean> getBenlist() {
            return benlist;
        }

        public void setBenlist(List<BenlistBean> benlist) {
            this.benlist = benlist;
        }

        public List<WailistBean> getWailist() {
            return wailist;
        }

        public void setWailist(List<WailistBean> wailist) {
            this.wailist = wailist;
        }

        public static class BenlistBean {
            private int id;
            private String name;
            private String imgs;
            private String content;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        public static class WailistBean {
            private String title;
            private String src;
            private String content;
            private String href;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSrc() {
                return src;
            }

            public void setSrc(String src) {
                this.src = src;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }
        }
    }
}
