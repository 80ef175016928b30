/*
 * Runnable that delivers a "request not filled" callback for one zone to a listener. It only holds
 * its three fields until run, and then kind decides which listener type to cast to and call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Tells an ad listener on the main thread that its zone's request was not filled; kind 14 is a
 * view-ad listener (AdListener2), kind 15 an interstitial listener (ActivityScopes).
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object listener;
    public final String zoneId;

    public CallbackRunnable(int kind, Object listener, String zoneId) {
        this.kind = kind;
        this.listener = listener;
        this.zoneId = zoneId;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                ((AdListener2) listener).onRequestNotFilled(zoneId);
                return;
            // Every kind other than 14 takes this branch, so a listener of the other type fails
            // with ClassCastException when the task runs.
            default:
                ((ActivityScopes) listener).onRequestNotFilled(zoneId);
                return;
        }
    }
}
