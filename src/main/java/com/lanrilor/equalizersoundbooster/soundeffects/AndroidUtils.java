/*
 * Static helpers built around one single-thread executor and one main-looper handler, both shared
 * by every caller. Starting an activity and reading the orientation both use
 * StateFlowFactory.currentContext. The dp helpers convert a view's on-screen pixels by its display
 * density.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Thread, screen and intent helpers of the ad controller. Positions are given in dp of the
 * current context's display.
 */
public final class AndroidUtils {
    /**
     * A single worker thread runs the tasks one at a time, in the order they were accepted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AndroidUtils() {
    }

    /** A colour such as "#ff0000" or "red" as an ARGB int. */
    public static int parseColor(String color) {
        // An unknown colour name or a malformed string throws IllegalArgumentException.
        return android.graphics.Color.parseColor(color);
    }

    /** Runs at once when already on the main thread, otherwise posts it there. */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the runnable finishes before this method returns; on any other
            // thread it runs later, after whatever is already queued.
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void postOnMainThread(Runnable runnable) {
        // This always queues, even when called from the main thread, so the runnable runs after
        // the current work.
        mainHandler.post(runnable);
    }

    /** Hands the task to the executor; false when the executor refuses it. */
    public static boolean tryExecute(ExecutorService executor, Runnable task) {
        try {
            executor.execute(task);
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }

    /** A new random id, as used for ad request and session ids. */
    public static String randomUuid() {
        // A random type 4 UUID in its 36-character text form.
        return java.util.UUID.randomUUID().toString();
    }

    public static void postDelayedOnMainThread(Runnable runnable, long delayMs) {
        mainHandler.postDelayed(runnable, delayMs);
    }

    public static void cancelOnMainThread(Runnable runnable) {
        // Only posts of this same Runnable instance are removed.
        mainHandler.removeCallbacks(runnable);
    }

    /**
     * Starts the intent from the current context; newTask, or a context that is no Activity, adds
     * FLAG_ACTIVITY_NEW_TASK. Returns false when there is no context or nothing handles it.
     */
    public static boolean startActivitySafely(Intent intent, boolean newTask) {
        Context context = StateFlowFactory.currentContext;
        if (context == null) {
            return false;
        }
        if (newTask || !(context instanceof Activity)) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when a context that is not an Activity
            // starts an activity. The flag is added to the caller's own intent object.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            StringFormatter.log(0, 1, "Could not start activity: " + e, true);
            return false;
        }
    }

    /** The current context's Configuration orientation, or ORIENTATION_UNDEFINED without one. */
    public static int getOrientation() {
        Context context = StateFlowFactory.currentContext;
        if (context == null) {
            return Configuration.ORIENTATION_UNDEFINED;
        }
        return context.getResources().getConfiguration().orientation;
    }

    /** 0 for portrait, 1 for landscape, -1 for anything else. */
    public static int orientationToInt(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return 0;
        }
        // Example: ORIENTATION_UNDEFINED, which getOrientation returns when there is no context,
        // maps to -1.
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? 1 : -1;
    }

    public static int getViewXInDp(View view) {
        // The x and y helpers each read the screen location anew, so x and y come from separate
        // reads.
        return screenLocationInDp(view)[0];
    }

    public static int getViewYInDp(View view) {
        return screenLocationInDp(view)[1];
    }

    private static int[] screenLocationInDp(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float density = view.getResources().getDisplayMetrics().density;
        // The cast truncates: 263 px at density 2.625 is 100.19 dp and becomes 100.
        location[0] = (int) (location[0] / density);
        location[1] = (int) (location[1] / density);
        return location;
    }
}
