package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Listener of one ad view request: requestKey names the zone the request was for, adSize the size
 * asked for. The request ends in exactly one of onRequestFilled (with the ready view) or
 * onRequestNotFilled (with the zone id). omidManager is handed to the view when it is made.
 */
public abstract class AdListener2 {
    public String requestKey;
    public AdSize adSize;
    public OmidManager omidManager;

    public void onRequestFilled(AdContainerView2 adView) {
    }

    public void onRequestNotFilled(String zoneId) {
    }
}
