package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.ads.AdListener;

/**
 * Whatever loads a banner or native ad and holds the AdListener that hears its events; a listener
 * detaches itself with null once the ad is closed or has failed (AdLoadCallbackAdapter).
 */
public interface AdListenerHolder {
    void setAdCallback(AdListener listener);
}
