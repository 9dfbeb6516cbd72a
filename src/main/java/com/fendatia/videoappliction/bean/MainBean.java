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
        private List<AdListBean> adList;
        private List<TypeslistBean> typeslist;
        private List<DlistBean> dlist;
        private List<DslistBean> dslist;
        private List<DmlistBean> dmlist;

        public List<AdListBean> getAdList() {
            return adList;
        }

        public void setAdList(List<AdListBean> adList) {
            this.adList = adList;
        }

        public List<TypeslistBean> getTypeslist() {
            return typeslist;
        }

        public void setTypeslist(List<TypeslistBean> typeslist) {
            this.typeslist = typeslist;
        }

        public List<DlistBean> getDlist() {
            return dlist;
        }

        public void setDlist(List<DlistBean> dlist) {
            this.dlist = dlist;
        }

        public List<DslistBean> getDslist() {
            return dslist;
        }

        public void setDslist(List<DslistBean> dslist) {
            this.dslist = dslist;
        }

        public List<DmlistBean> getDmlist() {
            return dmlist;
        }

        public void setDmlist(List<DmlistBean> dmlist) {
            this.dmlist = dmlist;
        }

        /**
         * Banner slide; url is a web link or a video id.
         */
        public static class AdListBean {
            private String name;
            private String pic;
            private String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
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

            public void setType(int type) {
                this.type = type;
            }

            public String getTypes_name() {
                return types_name;
            }

            public void setTypes_name(String types_name) {
                this.types_name = types_name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        public static class DlistBean {
            private int id;
            private String name;
            private String imgs;
            private String jishu;
            private String ping;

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

            public String getJishu() {
                return jishu;
            }

            public void setJishu(String jishu) {
                this.jishu = jishu;
            }

            public String getPing() {
                return ping;
            }

            public void setPing(String ping) {
                this.ping = ping;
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
