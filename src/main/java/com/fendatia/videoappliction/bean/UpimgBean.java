package com.fendatia.videoappliction.bean;

/**
 * Uploaded image (api/duanzi/updimg); data is its URL.
 */
public class UpimgBean {
    private int status;
    private String msg;
    /**
     * data is a plain String here, not an object as in most beans.
     */
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
