// Stand-in for com.mob.imsdk.model.IMUser from the unserved MobIM library: an IM user (id,
// nickname, avatar URL); Serializable so a screen can pass it in an Intent.
package com.mob.imsdk.model;

import java.io.Serializable;

public class IMUser implements Serializable {
    private String id;
    private String nickname;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
