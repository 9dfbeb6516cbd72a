/*
 * Keeps the current IM user in a static field and wraps MobIM's user manager. login looks that
 * user up by id and registers it when the lookup fails, and addFriend saves another user. setUser
 * must come before login, because login reads the field once at its start.
 */
package com.fendatia.videoappliction;

import com.mob.imsdk.MobIM;
import com.mob.imsdk.MobIMCallback;
import com.mob.imsdk.model.IMUser;

/**
 * 当前IM用户：setUser 之后 login 登录IM，addFriend 把好友加入IM
 */
public class UserManager {

    /**
     * Shared by every caller of this class; only login reads it.
     */
    private static IMUser user;

    public static void setUser(IMUser user) {
        UserManager.user = user;
    }

    /**
     * 按ID在IM中查找当前用户，查不到时先注册。MobSDK的用户由调用方在调用之后立即设置。
     */
    public static void login(final MobIMCallback<IMUser> callback) {
        final IMUser me = user;
        MobIM.getUserManager().getUserInfo(me.getId(), new MobIMCallback<IMUser>() {
            @Override
            public void onSuccess(IMUser result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(int code, String msg) {
                // 未知用户：注册
                MobIM.getUserManager().saveUser(me);
                // Any error code takes this path, and the local object is passed on as the
                // logged-in user.
                callback.onSuccess(me);
            }
        });
    }

    /**
     * 把好友作为IM用户保存，之后可以按ID找到并与其聊天。
     */
    public static void addFriend(IMUser friend, MobIMCallback<Boolean> callback) {
        MobIM.getUserManager().saveUser(friend);
        // Success is reported straight after saveUser is called, without a result from it.
        callback.onSuccess(true);
    }
}
