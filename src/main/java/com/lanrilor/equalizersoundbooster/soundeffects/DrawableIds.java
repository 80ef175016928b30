/*
 * Each call to invoke builds a new drawing object whose type depends on kind, so repeated calls
 * never return a shared Rect, Paint or Handler.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class DrawableIds implements Function0 {
    /**
     * The first two suppliers both return a fresh empty Rect, which lets callers keep separate
     * instances for separate uses.
     */
    public static final DrawableIds RECT_SUPPLIER = new DrawableIds(0);
    public static final DrawableIds CLIP_RECT_SUPPLIER = new DrawableIds(1);
    public static final DrawableIds PAINT_SUPPLIER = new DrawableIds(2);
    public static final DrawableIds HANDLER_SUPPLIER = new DrawableIds(3);
    public final int kind;

    public DrawableIds(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Rect();
            case 1:
                return new Rect();
            case 2:
                return new Paint();
            // Any kind other than 0 to 2 yields a Handler on the main looper, so work posted to it
            // runs on the main thread.
            default:
                return new Handler(Looper.getMainLooper());
        }
    }
}
