/*
 * Read-only holder for one page of users found by nickname, with the answer's status and message;
 * there are no setters, so the fields keep their defaults unless filled from outside.
 */
package com.fendatia.videoappliction.bean;

import java.util.List;

/**
 * Users found by nickname (api/im/friendcha), one page.
 */
public class FindFriendsBean {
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
     * One found user: an int id, a name and an avatar.
     */
    public static class DataBean {
        private int id;
        private String username;
        private String avatar;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
