/*
 * Wraps callback a: a result is cast to HashMap, turned into an IMUser by l.b and passed to a;
 * failures reach the superclass, then a.
 */
package com.mob.imsdk.biz;

import com.mob.imsdk.b.l;
import com.mob.imsdk.model.IMUser;

import java.util.HashMap;

/**
 * 为了解決回調綁定的類型
 */
final class n extends f {
    final f a;

    n(f cb) {
        a = cb;
    }

    @Override
    protected void b(Object result) {
        IMUser user = l.b((HashMap) result);
        if(a != null) {
            a.a(user);
        }
    }

    @Override
    protected void b(int code, Throwable t) {
        super.b(code, t);
        if(a != null) {
            a.a(code, t);
        }
    }
}
