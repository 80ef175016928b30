/*
 * Reports the current screen size and density, and builds the key/value parameter objects that
 * describe the device. Every read goes through currentMetrics, which uses
 * StateFlowFactory.currentContext when it is set and the system resources otherwise, so each
 * result follows whatever context is current at call time. getMetadata, baseJson, widthJson and
 * heightJson each build a fresh AdParams, filled through CoroutineLauncher's put helpers, while
 * extras is one shared instance. The three LatchFlag fields are created signaled, and nothing here
 * changes them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * The ad controller's device info: screen size and density of the current context, and the launch
 * metadata sent with the launch request. readyFlag tells whether the metadata is complete; all of it
 * is read at once here, so it starts signaled. extras holds what the app adds.
 */
public final class DisplayMetrics2 {
    public final LatchFlag readyFlag = new LatchFlag(true);
    private final AdParams extras = new AdParams();

    /**
     * Falls back to Resources.getSystem() when no context has been set, so callers always get
     * metrics, though not metrics tied to an app context.
     */
    private static DisplayMetrics currentMetrics() {
        Context context = StateFlowFactory.currentContext;
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    /** The whole screen in pixels, from (0, 0). */
    public static Rect getScreenRect() {
        DisplayMetrics metrics = currentMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    public static float getDensity() {
        return currentMetrics().density;
    }

    /** A new AdParams each call, so callers may change it. */
    public AdParams getMetadata() {
        AdParams metadata = new AdParams();
        DisplayMetrics metrics = currentMetrics();
        CoroutineLauncher.putString(metadata, "os_name", "android");
        CoroutineLauncher.putString(metadata, "os_version", Build.VERSION.RELEASE);
        CoroutineLauncher.putString(metadata, "manufacturer", Build.MANUFACTURER);
        CoroutineLauncher.putString(metadata, "device_model", Build.MODEL);
        CoroutineLauncher.putString(metadata, "locale_language_code", Locale.getDefault().getLanguage());
        CoroutineLauncher.putInt(metrics.widthPixels, metadata, "screen_width");
        CoroutineLauncher.putInt(metrics.heightPixels, metadata, "screen_height");
        // bundle_id is added only when a context is set; with none, the map lacks the key rather
        // than holding an empty value.
        Context context = StateFlowFactory.currentContext;
        if (context != null) {
            CoroutineLauncher.putString(metadata, "bundle_id", context.getPackageName());
        }
        return metadata;
    }

    /**
     * Returns the same instance every call, so changes made through it persist and later callers
     * see them, unlike the fresh object from getMetadata.
     */
    public AdParams getExtras() {
        return this.extras;
    }

    // The screen width and height parts of the device info DispatchTask2 replies with; both are
    // read at once here, so their flags start signaled.
    public final LatchFlag widthFlag = new LatchFlag(true);
    public final LatchFlag heightFlag = new LatchFlag(true);

    public AdParams baseJson() {
        return getMetadata();
    }

    public AdParams widthJson() {
        AdParams part = new AdParams();
        CoroutineLauncher.putInt(currentMetrics().widthPixels, part, "screen_width");
        return part;
    }

    public AdParams heightJson() {
        AdParams part = new AdParams();
        CoroutineLauncher.putInt(currentMetrics().heightPixels, part, "screen_height");
        return part;
    }
}
