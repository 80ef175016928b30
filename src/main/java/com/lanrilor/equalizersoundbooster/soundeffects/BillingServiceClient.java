/*
 * A mutable state record with no logic: other code writes and reads these fields directly, with no
 * locking in this class.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

/**
 * The billing client's state as its service connection sees it: the bound service (null when
 * disconnected), the connection state (0 disconnected, 1 connecting, 2 connected), the highest
 * supported API levels and the feature flags they give, the listener told once connected, and
 * the logger of billing events.
 */
public final class BillingServiceClient {
    public final Context context;
    public final BillingDataHolder logger;
    public InAppBillingService service;
    /**
     * Starts at 0, because Java fields start at zero.
     */
    public int connectionState;
    public boolean subscriptionsSupported;
    /**
     * Stays 0 until a level is recorded.
     */
    public int highestInAppLevel;
    /**
     * All support flags start false, so a feature counts as unsupported until something sets its
     * flag.
     */
    public boolean supports6;
    public boolean supports9;
    public boolean supports14;
    public boolean supports15;
    public boolean supports16;
    public boolean supports17;
    public boolean supports19;
    public boolean supports20;
    /**
     * Null until assigned; this class never calls it itself.
     */
    public ConnectedListener receiver;

    public BillingServiceClient(Context context, BillingDataHolder logger) {
        this.context = context;
        this.logger = logger;
    }

    /** Told when the billing service is connected. */
    public interface ConnectedListener {
        void onBillingConnected();
    }
}
