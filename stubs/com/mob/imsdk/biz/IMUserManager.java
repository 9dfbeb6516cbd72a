// Stand-in for the user manager of the unserved MobIM library: keeps the known IM users (as the
// HashMap records com.mob.imsdk.b.l reads) and the blacklist. A lookup by id runs as the app's
// com.mob.imsdk.biz.o task on com.mob.imsdk.c.b's pool, so this class sits in o's package.
package com.mob.imsdk.biz;

import com.mob.imsdk.MobIM;
import com.mob.imsdk.MobIMCallback;
import com.mob.imsdk.b.l;
import com.mob.imsdk.c.b;
import com.mob.imsdk.model.IMUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IMUserManager {
    private final Map<String, HashMap<String, Object>> users =
            Collections.synchronizedMap(new HashMap<String, HashMap<String, Object>>());
    private final Set<String> blacklist = new LinkedHashSet<>();

    /** Looks the user up by id; an unknown id answers onError with code 404. */
    public void getUserInfo(String userId, final MobIMCallback<IMUser> cb) {
        f answer = new f() {
            @Override
            protected void b(Object result) {
                MobIM.answer(cb, (IMUser) result);
            }

            @Override
            protected void b(int code, Throwable t) {
                MobIM.fail(cb, code, t.getMessage());
            }
        };
        b.a(new o(userId, answer, answer));
    }

    /** Keeps the user as a known IM user, replacing an earlier record with the same id. */
    public void saveUser(IMUser user) {
        HashMap<String, Object> record = new HashMap<>();
        record.put("id", user.getId());
        record.put("nickname", user.getNickname());
        record.put("avatar", user.getAvatar());
        users.put(user.getId(), record);
    }

    /** The record of a known user, null for an unknown id. */
    public HashMap<String, Object> getUserRecord(String userId) {
        return users.get(userId);
    }

    public void addToBlacklist(String userId, MobIMCallback<Void> cb) {
        blacklist.add(userId);
        MobIM.answer(cb, null);
    }

    public void removeFromBlacklist(String userId, MobIMCallback<Void> cb) {
        blacklist.remove(userId);
        MobIM.answer(cb, null);
    }

    public void getBlackList(MobIMCallback<List<IMUser>> cb) {
        List<IMUser> list = new ArrayList<>();
        for (String id : blacklist) {
            IMUser user = new IMUser();
            user.setId(id);
            list.add(users.containsKey(id) ? l.b(users.get(id)) : user);
        }
        MobIM.answer(cb, list);
    }
}
