package com.fendatia.videoappliction.bean;

/**
 * Latest app version and its download URL (api/api/apkbanss).
 */
public class UpdataBean {
    private int status;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String banben;
        private String banbenyrl;

        public String getBanben() {
            return banben;
        }

        public void setBanben(String banben) {
            this.banben = banben;
        }

        public String getBanbenyrl() {
            return banbenyrl;
        }

        public void setBanbenyrl(String banbenyrl) {
            this.banbenyrl = banbenyrl;
        }
    }
}
