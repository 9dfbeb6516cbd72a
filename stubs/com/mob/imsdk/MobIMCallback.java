// Stand-in for com.mob.imsdk.MobIMCallback from the unserved MobIM library: the answer of an IM
// call, given on the main thread.
package com.mob.imsdk;

public interface MobIMCallback<T> {
    void onSuccess(T result);

    void onError(int code, String msg);
}
