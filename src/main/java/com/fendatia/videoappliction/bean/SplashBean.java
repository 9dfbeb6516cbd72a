/*
 * Read-only holder of the splash answer: a status and a DataBean whose pic is the image to show.
 */
package com.fendatia.videoappliction.bean;

/**
 * Splash image (api/api/appqd).
 */
public class SplashBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
