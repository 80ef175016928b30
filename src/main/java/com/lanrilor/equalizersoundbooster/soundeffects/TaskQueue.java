/*
 * Collects device-info fetches, runs them on a fresh fixed pool per drain, and merges the
 * resulting params. Results are gathered by waiting on each future in turn, so their order matches
 * add order whichever fetch finishes first.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Fetches of device-info parts, run on a pool of the given number of threads. drain() runs them
 * all and gives their parts in the order they were added.
 */
public final class TaskQueue {
    public final int threads;
    public final ArrayList<MetricsFetch> tasks = new ArrayList<>();

    public TaskQueue(int threads) {
        this.threads = threads;
    }

    public void add(MetricsFetch task) {
        tasks.add(task);
    }

    /** A fetch that fails gives empty params; an interrupt ends the wait with what is done. */
    public ArrayList<AdParams> drain() {
        // A new pool is made on each call; shutdown in finally lets queued fetches finish but
        // accepts no new ones.
        ExecutorService pool = Executors.newFixedThreadPool(threads);
        ArrayList<AdParams> parts = new ArrayList<>();
        try {
            ArrayList<Future<AdParams>> futures = new ArrayList<>();
            for (MetricsFetch task : tasks) {
                futures.add(pool.submit(task));
            }
            for (Future<AdParams> future : futures) {
                try {
                    parts.add(future.get());
                } catch (ExecutionException e) {
                    // Adding an empty part keeps one entry per fetch, so positions in parts still
                    // match the order of tasks.
                    parts.add(new AdParams());
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag; parts then holds only the results read before the
            // interrupt.
            Thread.currentThread().interrupt();
        } finally {
            pool.shutdown();
            // Each drain therefore runs only the fetches added since the previous one.
            tasks.clear();
        }
        return parts;
    }

    /** One params with every part's entries; a key in a later part keeps that part's value. */
    public static AdParams merge(AdParams[] parts) {
        AdParams merged = new AdParams();
        for (AdParams part : parts) {
            merged = CoroutineLauncher.merge(merged, part);
        }
        return merged;
    }
}
