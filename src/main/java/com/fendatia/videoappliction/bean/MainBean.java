/*
 * Read-only holder of the home page answer: a status, a message and one DataBean holding five
 * lists, one for each section of the page. The three content rows share DlistBean's fields, and
 * DslistBean and DmlistBean add none. Code written against DlistBean therefore accepts elements of
 * any of the three rows, while each list keeps its own element type for parsing.
 */
package com.fendatia.videoappliction.bean;

import java.util.List;

/**
 * Home page data (api/api/indexlist): banner, category grid and the film, TV and anime rows.
 */
public class MainBean {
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
        /**
         * Banner slides, shown in list order.
         */
        private List<AdListBean> adList;
        /**
         * Tiles of the category grid.
         */
        private List<TypeslistBean> typeslist;
        /**
         * Film row; its element class is also the base of the TV and anime rows.
         */
        private List<DlistBean> dlist;
        private List<DslistBean> dslist;
        private List<DmlistBean> dmlist;

        public List<AdListBean> getAdList() {
            return adList;
        }

        public List<TypeslistBean> getTypeslist() {
            return typeslist;
        }

        public List<DlistBean> getDlist() {
            return dlist;
        }

        public List<DslistBean> getDslist() {
            return dslist;
        }

        public List<DmlistBean> getDmlist() {
            return dmlist;
        }

        /**
         * Banner slide; url is a web link or a video id.
         */
        public static class AdListBean {
            private String name;
            /**
             * pic is the slide image; the reader has to tell from url's content which kind of
             * target it holds.
             */
            private String pic;
            private String url;

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * Category tile: type 1 film, 2 TV, 4 anime; types_name is the genre the list screen filters by.
         */
        public static class TypeslistBean {
            private int type;
            private String types_name;
            private String img;

            public int getType() {
                return type;
            }

            public String getTypes_name() {
                return types_name;
            }

            public String getImg() {
                return img;
            }
        }

        /**
         * A video card in a row: an id, a name, an image and two display strings.
         */
        public static class DlistBean {
            /**
             * An int video id, the same kind as VideoBean's id.
             */
            private int id;
            private String name;
            private String imgs;
            /**
             * jishu and ping are kept as strings, so the reader must parse any number in them.
             */
            private String jishu;
            private String ping;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImgs() {
                return imgs;
            }

            public String getJishu() {
                return jishu;
            }

            public String getPing() {
                return ping;
            }
        }

        /**
         * TV row: the same fields as DlistBean.
         */
        public static class DslistBean extends DlistBean {
        }

        /**
         * Anime row: the same fields as DlistBean.
         */
        public static class DmlistBean extends DlistBean {
        }
    }
}
