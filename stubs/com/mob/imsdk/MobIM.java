// Stand-in for com.mob.imsdk.MobIM from the unserved MobIM library: the IM service, kept in this
// process. Its user manager keeps the known users and the blacklist, its chat manager the text
// messages between users; every answer reaches its MobIMCallback on the main thread.
package com.mob.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.mob.imsdk.biz.IMUserManager;

public class MobIM {
    private static final IMUserManager userManager = new IMUserManager();
    private static final IMChatManager chatManager = new IMChatManager();

    public static IMUserManager getUserManager() {
        return userManager;
    }

    public static IMChatManager getChatManager() {
        return chatManager;
    }

    /** Hands the result to cb on the main thread. */
    public static <T> void answer(final MobIMCallback<T> cb, final T result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess(result);
            }
        });
    }

    /** Hands the error to cb on the main thread. */
    public static void fail(final MobIMCallback<?> cb, final int code, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cb.onError(code, msg);
            }
        });
    }
}
