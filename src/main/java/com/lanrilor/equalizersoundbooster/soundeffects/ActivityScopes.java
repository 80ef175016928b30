package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared helpers that several SDK copies reach by name: the messaging library's preferences file.
 */
public class ActivityScopes {
    public static SharedPreferences getPreferences(Context context) {
        // Messaging keeps its flags (such as proxy_retention) in its own private preferences file.
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    /** An interstitial listener's answer to a request its zone could not fill: its zone's event. */
    public void onRequestNotFilled(String zoneId) {
        onInputChanged(new AdZone(zoneId));
    }

    // The events of a full-screen ad (ForegroundState) that its listener is told; none by default.
    /** The request was filled: the ad is ready to show. */
    public void onPostStart(ForegroundState ad) {
    }

    /** The ready ad expires before it is shown. */
    public void onPreStart(ForegroundState ad) {
    }

    /** The ad was shown (opened). */
    public void onPostStop(ForegroundState ad) {
    }

    /** The shown ad was closed. */
    public void onPreStop(ForegroundState ad) {
    }

    /** The shown ad was clicked. */
    public void onStart(ForegroundState ad) {
    }

    /** Two more events of a shown ad. */
    public void onStop(ForegroundState ad) {
    }

    public void onCancel(ForegroundState ad) {
    }

    /** The zone could not fill a request. */
    public void onInputChanged(AdZone zone) {
    }
}
