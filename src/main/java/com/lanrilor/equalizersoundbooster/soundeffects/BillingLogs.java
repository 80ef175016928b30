/*
 * Static factories for the two billing log event types; each copies the given fields into a new
 * event object.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzhy;
import com.google.android.gms.internal.play_billing.zzic;

/**
 * Builds the billing log events: a failure carries its reason, the operation and the call's
 * result; a success only the operation.
 */
public final class BillingLogs {
    private BillingLogs() {
    }

    public static zzhy failure(int reason, int operation, BillingResult result) {
        // Reads the response code and the debug message out of result, so result must not be null.
        return new zzhy(reason, operation, result.getResponseCode(), result.getDebugMessage());
    }

    public static zzic success(int operation) {
        return new zzic(operation);
    }
}
