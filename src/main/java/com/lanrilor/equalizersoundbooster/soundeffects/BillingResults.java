/*
 * Prebuilt BillingResult constants, so callers reuse one instance for each outcome.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.android.billingclient.api.BillingResult;

/**
 * The billing results the service connection reports: connected, billing unavailable, and a call
 * that timed out.
 */
public final class BillingResults {
    /**
     * OK carries no debug message, only its response code.
     */
    public static final BillingResult OK = BillingResult.newBuilder().setResponseCode(0).build();
    public static final BillingResult ERROR = BillingResult.newBuilder().setResponseCode(3)
            .setDebugMessage("Billing service unavailable on device.").build();
    public static final BillingResult timeoutResult = BillingResult.newBuilder().setResponseCode(-3)
            .setDebugMessage("Timeout communicating with service.").build();

    /**
     * No instances are made; only the constants are used.
     */
    private BillingResults() {
    }
}
