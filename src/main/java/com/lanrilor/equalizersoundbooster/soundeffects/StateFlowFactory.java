/*
 * The static gateway to one lazily made AdDestroyTracker. controller creates it on the first call
 * under the class lock, and every accessor goes through it. isInitialized and isReady check the
 * tracker's state without creating it. currentContext is a separate static slot that callers set,
 * and no lock guards it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Static entry of the ad controller: the context it runs in (an Activity while one is shown) and
 * the controller itself, made on first use.
 */
public final class StateFlowFactory {
    /**
     * Not synchronized, so a write on one thread may not be seen right away by another.
     */
    public static Context currentContext;
    private static AdDestroyTracker tracker;

    private StateFlowFactory() {
    }

    /**
     * Synchronized on the class, so two threads racing on the first call still get the same
     * tracker.
     */
    public static synchronized AdDestroyTracker controller() {
        if (tracker == null) {
            tracker = new AdDestroyTracker();
        }
        return tracker;
    }

    /** Makes sure the controller exists before its state is used. */
    public static void prepare() {
        // The tracker is created if needed and the returned value is dropped.
        controller();
    }

    /** Also called as getTracker(), getInstance() and instance(). */
    public static AdDestroyTracker getTracker() {
        return controller();
    }

    public static AdDestroyTracker getInstance() {
        return controller();
    }

    public static AdDestroyTracker instance() {
        return controller();
    }

    public static boolean hasContext() {
        // Only tests for null; it says nothing about whether that context is still alive.
        return currentContext != null;
    }

    /** True once the controller exists; it is not made here. */
    public static synchronized boolean isInitialized() {
        return tracker != null;
    }

    /** True while a controller exists, has started and is not released. Also called as isActive(). */
    public static synchronized boolean isReady() {
        // Reads started and released under the class lock, but the tracker's own writes to them
        // are not guarded by this lock.
        return tracker != null && tracker.started && !tracker.released;
    }

    public static boolean isActive() {
        return isReady();
    }

    public static AdSession getCurrentSession() {
        // Creates the tracker if needed, then gives its session, which may be null.
        return controller().currentSession;
    }

    public static void register(String type, ResultListener listener) {
        // The listener is added to the dispatcher under the given type string.
        controller().getDispatcher().addListener(type, listener);
    }

    /**
     * Also the custom-tabs binder client's writer (AppServiceProxy): a nullable Parcelable goes out
     * as a presence int, then its fields.
     */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        // writeTypedObject writes 0 for null, or 1 followed by writeToParcel with flags 0.
        parcel.writeTypedObject(value, 0);
    }
}
