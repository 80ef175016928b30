package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Unity's SCAR ad base (the Unity Ads SDK is not served): one GMA ad of a kind, with
 * the context and params it loads with, the kind's listener adapter (scarAdapter, set by the SDK),
 * the loaded ad once there is one, and the handler that a failure goes to.
 */
public abstract class ScarAdBase {
    public final Context context;
    public final ScarAdParams params;
    public final ScarAdListener listener;
    public final AdErrorCallback errorHandler;
    /** The ad's format, as the SDK numbers them. */
    public final int format;
    public Object scarAdapter;
    public Object ad;

    public ScarAdBase(Context context, ScarAdParams params, ScarAdListener listener, AdErrorCallback errorHandler, int format) {
        this.context = context;
        this.params = params;
        this.listener = listener;
        this.errorHandler = errorHandler;
        this.format = format;
    }

    public abstract void loadAd(AdRequest adRequest);
}
