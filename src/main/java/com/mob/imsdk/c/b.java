/*
 * Runs tasks on two shared executors: a fixed-size pool whose threads expire after 30 idle
 * seconds, and an unbounded cached pool. a submits to the fixed pool and returns its Future; b
 * hands work to the cached one without a result. Both ignore null tasks.
 */
package com.mob.imsdk.c;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 線程池
 */
public class b {

    private static final long c = 30;

    private static final int a = Runtime.getRuntime().availableProcessors();

    /**
     * Pool size is twice the processor count plus one, but at least 16: 4 cores give 9, raised to
     * 16; 10 cores give 21.
     */
    private static final int b =
            2 * a + 1 > 16 ? 2 * a + 1 : 16;

    private static final ThreadPoolExecutor e;

    static final ThreadFactory d;

    static {
        // 创建线程工厂
        d = new c();
        // 创建线程池
        e = new ThreadPoolExecutor(
                b,
                b,
                c,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(),
                d);
        // 启用超时
        e.allowCoreThreadTimeOut(true);
        // 拒绝策略
        e.setRejectedExecutionHandler(new d());
    }

    private static final Executor f = Executors.newCachedThreadPool();

    /**
     * 提交任务到线程池，任务为空时返回null
     */
    public static Future<?> a(Runnable r) {
        return r == null ? null : e.submit(r);
    }

    public static void b(Runnable command) {
        if(command == null) return;
        f.execute(command);
    }

}
