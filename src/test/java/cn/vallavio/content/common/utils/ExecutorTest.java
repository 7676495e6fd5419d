/*
 * Submits one task to Executor and waits up to five seconds on a latch. The one-slot array records
 * the worker thread, so the test can assert that the task did not run on the caller's thread.
 */
package cn.vallavio.content.common.utils;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

public class ExecutorTest {

    @Test
    public void runsTaskOnPool() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Thread[] ran = new Thread[1];
        Executor.execute(() -> {
            ran[0] = Thread.currentThread();
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotEquals(Thread.currentThread(), ran[0]);
    }
}
