package com.fendatia.videoappliction.bean;

import java.util.List;

/**
 * Video details (api/api/indexnews): lines, sources with episodes and "you may like".
 */
public class VideoBean {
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
        private int id;
        private String name;
        private String imgs;
        private String content;
        private List<LikelistBean> likelist;
        private List<XianluBean> xianlu;
        private List<LaiyuanBean> laiyuan;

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

        public List<LikelistBean> getLikelist() {
            return likelist;
        }

        public void setLikelist(List<LikelistBean> likelist) {
            this.likelist = likelist;
        }

        public List<XianluBean> getXianlu() {
            return xianlu;
        }

        public void setXianlu(List<XianluBean> xianlu) {
            this.xianlu = xianlu;
        }

        public List<LaiyuanBean> getLaiyuan() {
            return laiyuan;
        }

        public void setLaiyuan(List<LaiyuanBean> laiyuan) {
            this.laiyuan = laiyuan;
        }

        /**
         * type is the type name, e.g. "电影" for films.
         */
        public static class LikelistBean {
            private int id;
            private String name;
            private String imgs;
            private String type;
            private String ping;
            private String jishu;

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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getPing() {
                return ping;
            }

            public void setPing(String ping) {
                this.ping = ping;
            }

            public String getJishu() {
                return jishu;
            }

            public void setJishu(String jishu) {
                this.jishu = jishu;
            }
        }

        /**
         * Playback line; url is the base the episode path is appended to.
         */
        public static class XianluBean {
            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class LaiyuanBean {
            private String name;
            private List<JishuBean> jishu;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<JishuBean> getJishu() {
                return jishu;
            }

            public void setJishu(List<JishuBean> jishu) {
                this.jishu = jishu;
            }

            /**
             * Episode label and its path.
             */
            public static class JishuBean {
                private String laiji;
                private String urls;

                public String getLaiji() {
                    return laiji;
                }

                public void setLaiji(String laiji) {
                    this.laiji = laiji;
                }

                public String getUrls() {
                    return urls;
                }

                public void setUrls(String urls) {
                    this.urls = urls;
                }
            }
        }
    }
}
