/*
 * The package-private constructor keeps subclasses in this package; each a forwards to b, and
 * errors are dropped unless b(int, Throwable) is overridden.
 */
package com.mob.imsdk.biz;

/**
 * 回调基类：a 把结果或错误交给子类的 b
 */
public abstract class f {

    f() {
    }

    public void a(Object result) {
        b(result);
    }

    public void a(int code, Throwable t) {
        b(code, t);
    }

    protected abstract void b(Object result);

    protected void b(int code, Throwable t) {
    }
}
