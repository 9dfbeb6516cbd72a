/*
 * Read-only holder of the current device's user: status, message and a DataBean with identity,
 * profile and counter fields. It has the same profile fields as FriendDtilsBean, plus id, email,
 * sign and three int counts.
 */
package com.fendatia.videoappliction.bean;

/**
 * The device's user (api/users/uinfo).
 */
public class UseInfoBean {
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

    /**
     * sex 0 woman, 1 man; msgnum messages, ties posts, zansnum likes.
     */
    public static class DataBean {
        /**
         * An int user id, the same kind as LoginBean's id.
         */
        private int id;
        private String username;
        private String avatar;
        /**
         * An int code; values other than 0 and 1 are not described.
         */
        private int sex;
        private String shengri;
        private String xingzuo;
        private String province;
        private String city;
        private String district;
        private String qianming;
        /**
         * email and sign appear only here, not in FriendDtilsBean.
         */
        private String email;
        private String sign;
        /**
         * The three counters are ints and stay 0 unless set.
         */
        private int msgnum;
        private int ties;
        private int zansnum;

        public int getId() {
            return id;
        }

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

        public String getEmail() {
            return email;
        }

        public String getSign() {
            return sign;
        }

        public int getMsgnum() {
            return msgnum;
        }

        public int getTies() {
            return ties;
        }

        public int getZansnum() {
            return zansnum;
        }
    }
}
