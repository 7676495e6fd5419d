/*
 * Runs submitted tasks on one shared pool of 20 threads created at class load; after shutdown,
 * later execute calls are rejected.
 */
package cn.vallavio.content.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Executor {

    // 线程池大小
    private static final int POOL_SIZE = 20;

    public static void execute(Runnable command) {
        pool.execute(command);
    }

    private static ExecutorService pool = Executors.newFixedThreadPool(POOL_SIZE);

    public static void shutdown(){
        pool.shutdown();
    }

}
