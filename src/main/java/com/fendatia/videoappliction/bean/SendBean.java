package com.fendatia.videoappliction.bean;

/**
 * Plain answer of the friend requests, accept and delete calls.
 */
public class SendBean {
    /**
     * One answer type shared by several calls, holding only status and msg.
     */
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
