/*
 * Read-only holder of the login answer: status, message and the user the server matched or
 * created, with id, name and avatar.
 */
package com.fendatia.videoappliction.bean;

/**
 * Third-party login (api/users/wblogin): the user it found or registered.
 */
public class LoginBean {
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
        private String username;
        private String avatar;

        /**
         * An int user id, unlike the String request ids in NewFriendsBean.
         */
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
