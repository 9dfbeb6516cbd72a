/*
 * Read-only holder of a video details answer: status, message and one DataBean with an id, name,
 * image, description and three lists. To play an episode, a line's url from xianlu is joined with
 * an episode path from a source in laiyuan, so a line and an episode are chosen separately.
 * likelist holds related videos along with their type names.
 */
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

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String imgs;
        private String content;
        /**
         * Related videos, each with its own int id for opening its details.
         */
        private List<LikelistBean> likelist;
        /**
         * Playback lines, each a name and a base url.
         */
        private List<XianluBean> xianlu;
        /**
         * Sources, each holding its own episode list, so the number of episodes can differ from
         * one source to another.
         */
        private List<LaiyuanBean> laiyuan;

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

        public List<LikelistBean> getLikelist() {
            return likelist;
        }

        public List<XianluBean> getXianlu() {
            return xianlu;
        }

        public List<LaiyuanBean> getLaiyuan() {
            return laiyuan;
        }

        /**
         * type is the type name, e.g. "电影" for films.
         */
        public static class LikelistBean {
            private int id;
            private String name;
            private String imgs;
            /**
             * A type name as text, unlike the int type codes of MainBean's tiles.
             */
            private String type;
            private String ping;
            private String jishu;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImgs() {
                return imgs;
            }

            public String getType() {
                return type;
            }

            public String getPing() {
                return ping;
            }

            public String getJishu() {
                return jishu;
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

            public String getUrl() {
                return url;
            }
        }

        /**
         * One source: a name and its episodes.
         */
        public static class LaiyuanBean {
            private String name;
            private List<JishuBean> jishu;

            public String getName() {
                return name;
            }

            public List<JishuBean> getJishu() {
                return jishu;
            }

            /**
             * Episode label and its path.
             */
            public static class JishuBean {
                /**
                 * laiji is the label shown and urls the path added to a line's url; for example,
                 * base "x/" and path "1" give "x/1".
                 */
                private String laiji;
                private String urls;

                public String getLaiji() {
                    return laiji;
                }

                public String getUrls() {
                    return urls;
                }
            }
        }
    }
}
