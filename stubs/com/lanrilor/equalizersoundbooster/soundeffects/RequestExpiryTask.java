package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Stand-in for the ad SDK's request expiry (the SDK is not served): posted for the reply timeout
 * of an ad view request (kind 0). When it runs the request is dropped, and its listener, if still
 * waiting, is told the zone was not filled.
 */
public final class RequestExpiryTask implements Runnable {
    public final AdRequestManager manager;
    public final String requestId;
    public final String zoneId;
    public final long timeoutMillis;
    public final int kind;

    public RequestExpiryTask(AdRequestManager manager, String requestId, String zoneId, long timeoutMillis, int kind) {
        this.manager = manager;
        this.requestId = requestId;
        this.zoneId = zoneId;
        this.timeoutMillis = timeoutMillis;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.manager.timeoutTasks.remove(this.requestId);
        AdListener2 listener = this.manager.adViewListeners.remove(this.requestId);
        if (listener != null) {
            StringFormatter.log(0, 1, "Ad request " + this.requestId + " got no reply within " + this.timeoutMillis + " ms", false);
            listener.onRequestNotFilled(this.zoneId);
        }
    }
}
