/*
 * Blocks the calling thread until a Play services Task finishes or a timeout passes, then turns
 * the outcome into a return or an exception. Completion is signalled through a one-count latch
 * that is counted down on a private single-thread executor. The executor is built once in the
 * static block and shut down by a JVM shutdown hook.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskUtils {
    public static final ExecutorService EXECUTOR;

    /** Waits for the task, up to 3 s on the main thread and 4 s elsewhere. */
    public static void await(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // The latch is counted down on EXECUTOR's thread, so a wait on the main thread can still
        // be released.
        task.continueWith(EXECUTOR, t -> { countDownLatch.countDown(); return null; });
        if (Looper.getMainLooper() == Looper.myLooper()) {
            countDownLatch.await(3000, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }
        // The latch result is ignored, and the task's state decides the outcome. Success returns
        // with the result discarded, cancellation throws CancellationException, and a finished
        // failure wraps its exception.
        if (task.isSuccessful()) {
            task.getResult();
            return;
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        // The task had not finished when the wait ran out.
        throw new TimeoutException();
    }

    static {
        AtomicLong atomicLong = new AtomicLong(1L);
        // One worker thread with an unbounded queue. Submissions the pool rejects, such as after
        // shutdown, are dropped silently, and thread names come from ThreadNameFactory with a
        // counter starting at 1.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new ThreadNameFactory(atomicLong), new ThreadPoolExecutor.DiscardPolicy());
        // The wrapper stops callers from reconfiguring the pool.
        EXECUTOR = Executors.unconfigurableExecutorService(threadPoolExecutor);
        TimeUnit unit = TimeUnit.SECONDS;
        // At JVM exit the hook runs ShutdownRunnable on the executor.
        Runtime.getRuntime().addShutdownHook(new Thread(new ShutdownRunnable(EXECUTOR), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
    }
}
