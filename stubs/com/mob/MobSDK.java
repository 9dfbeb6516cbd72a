// Stand-in for com.mob.MobSDK from the unserved MobSDK library: keeps the signed-in user of the
// in-process IM service (see com.mob.imsdk.MobIM).
package com.mob;

import com.mob.imsdk.model.IMUser;

import java.util.HashMap;

public class MobSDK {
    private static IMUser user;

    public static void setUser(String id, String nickname, String avatar, HashMap<String, Object> extra) {
        IMUser u = new IMUser();
        u.setId(id);
        u.setNickname(nickname);
        u.setAvatar(avatar);
        user = u;
    }

    /** The signed-in user, null before setUser. */
    public static IMUser getUser() {
        return user;
    }
}
