/*
 * Results go to a new n built from task field a.b, and errors to one built from a.c.
 */
package com.mob.imsdk.biz;

/**
 * 按用户ID获取用户的回调：把查到的用户记录交给任务的成功回调，错误交给失败回调
 */
final class p extends f {
    final o a;

    p(o task) {
        a = task;
    }

    @Override
    protected void b(Object result) {
        new n(a.b).a(result);
    }

    @Override
    protected void b(int code, Throwable t) {
        new n(a.c).a(code, t);
    }
}
