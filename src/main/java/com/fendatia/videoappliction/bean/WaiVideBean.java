package com.fendatia.videoappliction.bean;

/**
 * Video id for an external link (api/api/indexdyadd).
 */
public class WaiVideBean {
    /**
     * The id of the video for the link, read through getData; 0 if never set.
     */
    private int data;

    public int getData() {
        return data;
    }
}
