/*
 * Read-only holder of a page of friends, the chat rooms and the pending-request count. DataBean
 * plugs into the index library's pinyin sorting by giving its nickname as the target.
 */
package com.fendatia.videoappliction.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import java.util.List;

/**
 * Friends (api/im/frindlist), one page, with the chat rooms and the count of pending requests.
 */
public class FriendBean {
    private int status;
    private String msg;
    private int haonum;
    private List<DataBean> data;
    private List<ChatroomBean> chatroom;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getHaonum() {
        return haonum;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<ChatroomBean> getChatroom() {
        return chatroom;
    }

    /**
     * Sorted and indexed by the friend's nickname.
     */
    public static class DataBean extends BaseIndexPinyinBean {
        private int friend_uid;
        private String friend_nickname;
        private String avatar;

        public int getFriend_uid() {
            return friend_uid;
        }

        public String getFriend_nickname() {
            return friend_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * The pinyin base class reads this value for sorting and grouping, so returning another
         * field changes the list's order and its index letters.
         */
        @Override
        public String getTarget() {
            return friend_nickname;
        }
    }

    /**
     * Chat room entry with a name and a picture field named poto.
     */
    public static class ChatroomBean {
        private String name;
        private String poto;

        public String getName() {
            return name;
        }

        public String getPoto() {
            return poto;
        }
    }
}
