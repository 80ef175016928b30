/*
 * Carries the suspended state of PreloadVariant.preloadFullScreenAds; on resumption invokeSuspend
 * stores the delivered result, flags label, then re-enters that method with a null first argument
 * and itself as the continuation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;

public final class ActivityCoroutine extends Continuation3 {
    public PreloadVariant flow;
    public Activity activity;
    public Object result;
    public int label;
    public final PreloadVariant host;

    public ActivityCoroutine(PreloadVariant AdBarcodeHelper, Continuation3 continuation) {
        super(continuation);
        this.host = AdBarcodeHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.label |= 0x80000000;
        return this.host.preloadFullScreenAds(null, this);
    }
}
