/*
 * Runnable holding a user ID and two callbacks; run passes the ID to l.a along with a p built from
 * this object.
 */
package com.mob.imsdk.biz;

import com.mob.imsdk.b.l;

/**
 * 按用户ID获取用户
 */
final class o implements Runnable {
    final String a;
    final f b;
    final f c;

    o(String userId, f successCallback, f failureCallback) {
        this.a = userId;
        this.b = successCallback;
        this.c = failureCallback;
    }

    @Override
    public void run() {
        l.a(a, new p(this));
    }

}
