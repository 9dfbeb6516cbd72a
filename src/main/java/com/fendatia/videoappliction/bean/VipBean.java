package com.fendatia.videoappliction.bean;

/**
 * VIP information of a device's user (api/api/vipinfo).
 */
public class VipBean {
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
     * vip is 1 for a VIP member, 0 otherwise; endtime is when it ends.
     */
    public static class DataBean {
        private String username;
        private String avatar;
        /**
         * An int, so an unassigned vip reads as 0, the same as not a member.
         */
        private int vip;
        /**
         * endtime is a String, and nothing here parses or compares it.
         */
        private String endtime;
        private String content;

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getVip() {
            return vip;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getContent() {
            return content;
        }
    }
}
