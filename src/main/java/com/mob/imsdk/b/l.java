/*
 * Fetches a user record by id from the IM user manager and gives it to an f callback; b maps a
 * record's id, nickname and avatar into a new IMUser.
 */
package com.mob.imsdk.b;

import com.mob.imsdk.MobIM;
import com.mob.imsdk.biz.f;
import com.mob.imsdk.model.IMUser;

import java.util.HashMap;

/**
 * 用户记录
 */
public class l {

    /**
     * 按用户ID从IM服务取用户记录；未知用户回错误码404
     */
    public static void a(String userId, f cb) {
        HashMap<String, Object> record = MobIM.getUserManager().getUserRecord(userId);
        // A null record sends code 404 to the error path.
        if (record == null) {
            cb.a(404, new Throwable("unknown user " + userId));
        } else {
            cb.a(record);
        }
    }

    /**
     * 由用户记录生成IMUser
     */
    public static IMUser b(HashMap<String, Object> record) {
        IMUser user = new IMUser();
        // A value that is not a String throws ClassCastException.
        user.setId((String) record.get("id"));
        user.setNickname((String) record.get("nickname"));
        user.setAvatar((String) record.get("avatar"));
        return user;
    }
}
