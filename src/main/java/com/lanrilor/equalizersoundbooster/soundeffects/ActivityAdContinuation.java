/*
 * Lets BannerLoader.loadAd resume after suspending: invokeSuspend stores the outcome in result and
 * then re-enters loadAd with this same object, so loadAd can read back what it saved.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;

/**
 * Holds the suspended state of BannerLoader.loadAd, including the loader and activity it saved.
 */
public final class ActivityAdContinuation extends Continuation3 {
    public BannerLoader loader;
    public Activity activity;
    public Object result;
    public int label;
    public final BannerLoader owner;

    public ActivityAdContinuation(BannerLoader bannerAdLoader, Continuation3 continuation) {
        super(continuation);
        this.owner = bannerAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before loadAd is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAd(null, this);
    }
}
