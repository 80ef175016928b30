package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Stand-in for the ad SDK's interstitial (the SDK is not served): a request for a full-screen ad
 * in a zone, by its request id, with the listener it answers and the options it was sent with.
 */
public class InterstitialRequest {
    public final String requestId;
    public final ActivityScopes listener;
    public final String zoneId;
    public AdOptions options;

    public InterstitialRequest(String requestId, ActivityScopes listener, String zoneId) {
        this.requestId = requestId;
        this.listener = listener;
        this.zoneId = zoneId;
    }
}
