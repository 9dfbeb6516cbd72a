/*
 * Read-only holder of another user's public profile: status, message and a DataBean of profile
 * fields, each named as it stands in the answer.
 */
package com.fendatia.videoappliction.bean;

/**
 * A user's public profile (api/users/usersna).
 */
public class FriendDtilsBean {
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
        private String username;
        private String avatar;
        /**
         * An int code; UseInfoBean documents 0 and 1 for the field of the same name.
         */
        private int sex;
        private String shengri;
        private String xingzuo;
        /**
         * The location is split into three separate strings, province, city and district, and no
         * combined form is kept.
         */
        private String province;
        private String city;
        private String district;
        private String qianming;

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getSex() {
            return sex;
        }

        public String getShengri() {
            return shengri;
        }

        public String getXingzuo() {
            return xingzuo;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getQianming() {
            return qianming;
        }
    }
}
