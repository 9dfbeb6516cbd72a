package com.fendatia.videoappliction.bean;

/**
 * Answer of api/users/myshou.
 */
public class MeCollectBean {
    private int status;
    private String msg;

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
}
