/*
 * Lifecycle callbacks that follow one Activity and, once it has been destroyed without ever having
 * been started, post one cleanup task at the front of a handler's queue on a later pause.
 * onActivityStarted and onActivityDestroyed only set flags for the tracked instance;
 * onActivityPaused makes the checks and posts. The activity reference is dropped on destroy, so
 * the recorded hash code is what a later paused activity is matched against.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LeakCleanupCallbacks implements Application.ActivityLifecycleCallbacks {
    public boolean started;
    public boolean destroyed;
    public boolean cleaned;
    public final int activityHash;
    public Activity activity;
    public Object leakedValue;

    public LeakCleanupCallbacks(Activity activity1) {
        this.started = false;
        this.destroyed = false;
        this.cleaned = false;
        this.activity = activity1;
        this.activityHash = activity1.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity1, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity1) {
        if (this.activity == activity1) {
            this.activity = null;
            this.destroyed = true;
        }

    }

    @Override
    public void onActivityPaused(Activity activity1) {
        // All three flags must agree: a start of the tracked activity blocks cleanup for good, and
        // cleaned limits the posting to once.
        if (this.destroyed && !this.cleaned && !this.started) {
            Object expected = this.leakedValue;

            // Any failure while reading values or posting is swallowed before cleaned is set, so a
            // later pause can try again.
            try {
                Object current = FieldAccessor2.leakedValueField.get(activity1);
                if (current != expected) {
                    return;
                }

                int hash = activity1.hashCode();
                if (hash == this.activityHash) {
                    // Schedule the cleanup ahead of anything else already queued on the handler
                    Object value = FieldAccessor2.valueField.get(activity1);
                    FieldAccessor2.handler.postAtFrontOfQueue(new TaskRunnable(12, value, current));
                    this.cleaned = true;
                    this.leakedValue = null;
                }
            } catch (Throwable ignored) {
            }

        }
    }

    @Override
    public void onActivityResumed(Activity activity1) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity1, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity1) {
        if (this.activity == activity1) {
            this.started = true;
        }

    }

    @Override
    public void onActivityStopped(Activity activity1) {
    }
}
