/*
 * Helpers for checking whether code runs on the main thread and for posting work to it.
 */
package com.baidu.translate.asr.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程判断与切换。
 */
public final class ThreadUtil {

    private ThreadUtil() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 把任务投递到主线程的消息队列，在主线程上调用也会排队而不是立即执行。
     */
    public static void runOnMainThread(Runnable task) {
        // Because the task is always posted, code that runs right after this call in the caller
        // runs before the task, even on the main thread.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
