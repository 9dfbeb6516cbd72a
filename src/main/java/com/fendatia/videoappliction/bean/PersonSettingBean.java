package com.fendatia.videoappliction.bean;

/**
 * Answer of saving the profile (api/users/upuser).
 */
public class PersonSettingBean {
    /**
     * Only status and msg. The saved profile itself is not returned.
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
