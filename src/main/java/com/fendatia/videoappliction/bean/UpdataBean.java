/*
 * Read-only holder of the update answer: a status and a DataBean with the version text banben and
 * its link banbenyrl, both strings.
 */
package com.fendatia.videoappliction.bean;

/**
 * Latest app version and its download URL (api/api/apkbanss).
 */
public class UpdataBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as text, so any comparison with the installed version is left to the reader.
         */
        private String banben;
        private String banbenyrl;

        public String getBanben() {
            return banben;
        }

        public String getBanbenyrl() {
            return banbenyrl;
        }
    }
}
