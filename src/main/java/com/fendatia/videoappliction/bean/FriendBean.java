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

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getHaonum() {
        return haonum;
    }

    public void setHaonum(int haonum) {
        this.haonum = haonum;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<ChatroomBean> getChatroom() {
        return chatroom;
    }

    public void setChatroom(List<ChatroomBean> chatroom) {
        this.chatroom = chatroom;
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

        public void setFriend_uid(int friend_uid) {
            this.friend_uid = friend_uid;
        }

        public String getFriend_nickname() {
            return friend_nickname;
        }

        public void setFriend_nickname(String friend_nickname) {
            this.friend_nickname = friend_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        @Override
        public String getTarget() {
            return friend_nickname;
        }
    }

    public static class ChatroomBean {
        private String name;
        private String poto;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPoto() {
            return poto;
        }

        public void setPoto(String poto) {
            this.poto = poto;
        }
    }
}
