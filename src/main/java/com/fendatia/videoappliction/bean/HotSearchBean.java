package com.fendatia.videoappliction.bean;

import java.util.List;

/**
 * Hot search words and the help text (api/api/vipsears with an empty key).
 */
public class HotSearchBean {
    private int status;
    /**
     * shuoming is a single String beside the list and is not part of any entry.
     */
    private String shuoming;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getShuoming() {
        return shuoming;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each hot word carries only its name.
     */
    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
