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
        private List<TypesListBean> typesList;
        private List<CityListBean> cityList;
        private List<AgesListBean> agesList;
        private List<DylistBean> dylist;
        private List<AdfListBean> adfList;

        public List<TypesListBean> getTypesList() {
            return typesList;
        }

        public void setTypesList(List<TypesListBean> typesList) {
            this.typesList = typesList;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityListBean> cityList) {
            this.cityList = cityList;
        }

        public List<AgesListBean> getAgesList() {
            return agesList;
        }

        public void setAgesList(List<AgesListBean> agesList) {
            this.agesList = agesList;
        }

        public List<DylistBean> getDylist() {
            return dylist;
        }

        public void setDylist(List<DylistBean> dylist) {
            this.dylist = dylist;
        }

        public List<AdfListBean> getAdfList() {
            return adfList;
        }

        public void setAdfList(List<AdfListBean> adfList) {
            this.adfList = adfList;
        }

        public static class TypesListBean {
            private int id;
            private String name;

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
        }

        public static class CityListBean {
            private String city;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }
        }

        public static class AgesListBean {
            private String ages;

            public String getAges() {
                return ages;
            }

            public void setAges(String ages) {
                this.ages = ages;
            }
        }

        public static class DylistBean {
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

        public static class AdfListBean {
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
    }
}
