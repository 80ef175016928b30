/*
 * Shared default-value holders for image request options. Each constant wraps one default in a
 * CallbackWrapper tagged 19: an empty list, a shared list, the Bitmap.Config default, null, true
 * or false. toBitmapConfig reads the bitmap config back out of decode parameters.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Bitmap;

import kotlin.collections.CollectionsKt;

public abstract class ImageDefaults {
    public static final CallbackWrapper EMPTY_LIST = new CallbackWrapper(CollectionsKt.emptyList(), 19);
    public static final CallbackWrapper DEFAULT_LIST = new CallbackWrapper(ListDefaults.DEFAULT, 19);
    public static final CallbackWrapper DEFAULT_CONFIG = new CallbackWrapper(BitmapConfigDefaults.DEFAULT, 19);
    public static final CallbackWrapper NULL_VALUE = new CallbackWrapper((Object) null, 19);
    public static final CallbackWrapper TRUE_VALUE = new CallbackWrapper(Boolean.TRUE, 19);
    /**
     * NULL_VALUE and NULL_BOOLEAN wrap the same null value but are separate instances, and the
     * three TRUE_ constants are likewise distinct objects.
     */
    public static final CallbackWrapper NULL_BOOLEAN = new CallbackWrapper((Object) null, 19);
    public static final CallbackWrapper TRUE_FLAG = new CallbackWrapper(Boolean.TRUE, 19);
    public static final CallbackWrapper TRUE_OPTION = new CallbackWrapper(Boolean.TRUE, 19);
    public static final CallbackWrapper FALSE_FLAG = new CallbackWrapper(Boolean.FALSE, 19);
    /** The image's transformations (none by default), and whether a non-bitmap image may be redrawn as a bitmap for them. */
    public static final CallbackWrapper TRANSFORMATIONS = new CallbackWrapper(CollectionsKt.emptyList(), 19);
    public static final CallbackWrapper CONVERT_DRAWABLES = new CallbackWrapper(Boolean.TRUE, 19);


    /**
     * Looks up DEFAULT_CONFIG in params through FlagUtils.getExtra and casts the result, so a
     * stored value that is not a Bitmap.Config throws ClassCastException here.
     */
    public static final Bitmap.Config toBitmapConfig(DecodeParams params) {
        return (Bitmap.Config) FlagUtils.getExtra(params, ImageDefaults.DEFAULT_CONFIG);
    }


}
