/*
 * Read-only holder of a list-screen answer: status, message and one DataBean with three filter
 * lists, a page of videos and banner slides. Type filters have an id and a name, while cities and
 * ages are single strings. The videos have the same fields as MainBean's DlistBean but are a
 * separate class, so the two cannot share one typed list.
 */
package com.fendatia.videoappliction.bean;

import java.util.List;

/**
 * Film, TV and anime lists (api/api/indexfenlei): filter lists, one page of videos and the banner.
 */
public class TvMovieBean {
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
         * Type filters, each with an int id and a display name.
         */
        private List<TypesListBean> typesList;
        /**
         * City filter values, one string each.
         */
        private List<CityListBean> cityList;
        /**
         * Age filter values, one string each.
         */
        private List<AgesListBean> agesList;
        private List<DylistBean> dylist;
        private List<AdfListBean> adfList;

        public List<TypesListBean> getTypesList() {
            return typesList;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public List<AgesListBean> getAgesList() {
            return agesList;
        }

        public List<DylistBean> getDylist() {
            return dylist;
        }

        public List<AdfListBean> getAdfList() {
            return adfList;
        }

        public static class TypesListBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class CityListBean {
            private String city;

            public String getCity() {
                return city;
            }
        }

        public static class AgesListBean {
            private String ages;

            public String getAges() {
                return ages;
            }
        }

        /**
         * Same fields as MainBean.DataBean.DlistBean, but not related to it by inheritance.
         */
        public static class DylistBean {
            private int id;
            private String name;
            private String imgs;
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
         * Banner slide with the same fields as MainBean's AdListBean.
         */
        public static class AdfListBean {
            private String name;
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
    }
}
