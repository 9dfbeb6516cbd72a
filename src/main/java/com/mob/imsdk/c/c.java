/*
 * Names each new thread MobIM and marks it daemon before returning it unstarted.
 */
package com.mob.imsdk.c;

import java.util.concurrent.ThreadFactory;

/**
 * 線程工廠：守护线程，不阻止进程退出
 */
class c implements ThreadFactory {

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, "MobIM");
        t.setDaemon(true);
        return t;
    }
}
