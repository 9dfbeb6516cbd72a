/*
 * Holds one page of VIP search results as read from the response: status, msg and a list of
 * entries with title, content, laiyuan, imgs and href. Each entry is a MultiItemEntity, so a
 * multi-type adapter picks the entry's row layout from getItemType.
 */
package com.fendatia.videoappliction.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * VIP search results (api/api/vipsears), one page.
 */
public class VipSeachBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * itemType is set by the presenter: 0 with an image, 1 text only.
     */
    public static class DataBean implements MultiItemEntity {
        /**
         * Public so the presenter can set it directly; an int starts at 0, so an entry that is
         * never set uses the image layout.
         */
        public int itemType;

        private String title;
        private String content;
        private String laiyuan;
        private String imgs;
        private String href;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getLaiyuan() {
            return laiyuan;
        }

        public String getImgs() {
            return imgs;
        }

        public String getHref() {
            return href;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
