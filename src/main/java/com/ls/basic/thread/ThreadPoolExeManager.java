/*
 * Process-wide singleton around one ThreadPoolExecutor; null runnables are ignored and rejected
 * tasks are only logged, never run.
 */
package com.ls.basic.thread;

import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolExeManager {

    private static ThreadPoolExeManager manager;

    private BlockingQueue<Runnable> queue = new ArrayBlockingQueue<Runnable>(100);
    /**
     * Threads beyond the 20 core ones start only when the 100-slot queue is full: while all are
     * busy, tasks 1-20 get core threads, 21-120 wait in the queue, 121-200 add threads, and the
     * 201st is rejected. Idle extra threads exit after 60 ms.
     */
    private ThreadPoolExecutor executor = new ThreadPoolExecutor(20, 100, 60, TimeUnit.MILLISECONDS, queue, new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
            Log.e("ThreadPoolExeManager", threadPoolExecutor.toString());
        }
    });

    private ThreadPoolExeManager() {

    }

    public static synchronized ThreadPoolExeManager getInstance() {
        if (manager == null) {
            manager = new ThreadPoolExeManager();
        }
        return manager;
    }

    public void execute(Runnable runnable) {
        if (runnable != null) {
            executor.execute(runnable);
        }
    }

}
