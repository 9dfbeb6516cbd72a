/*
 * Handles a rejected task by passing it to static b.b rather than throwing or discarding it.
 */
package com.mob.imsdk.c;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 拒绝策略：被拒绝的任务交给 b 的另一个线程池执行
 */
class d implements RejectedExecutionHandler {

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        b.b(r);
    }
}
