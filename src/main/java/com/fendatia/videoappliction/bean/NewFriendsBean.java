/*
 * Read-only holder of one page of friend requests received by a user, with the answer's status and
 * message.
 */
package com.fendatia.videoappliction.bean;

import java.util.List;

/**
 * Friend requests sent to a user (api/im/friendsyaoqinh), one page.
 */
public class NewFriendsBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * id is the request, uid the asker; status 1 accepted, 0 pending.
     */
    public static class DataBean {
        /**
         * A String while uid is an int, so keep the two types apart when passing them on.
         */
        private String id;
        private int uid;
        private String username;
        private String avatar;
        /**
         * Separate from the outer status, which is the answer's own code.
         */
        private int status;

        public String getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getStatus() {
            return status;
        }
    }
}
