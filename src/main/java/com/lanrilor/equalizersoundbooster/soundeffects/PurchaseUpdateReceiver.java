/*
 * Turns each Play Store purchase broadcast into a BillingResult and a list of Purchase objects,
 * and passes both to the listener given at construction. onReceive reads the response code and
 * debug message from the intent's extras. readPurchases then pairs each purchase JSON with the
 * signature at the same index. A receiver built without a listener, or a broadcast without extras,
 * is only logged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.List;

/**
 * The billing broadcast manager's receiver of the Play Store's purchase broadcasts; it hands the
 * result and the purchases to the purchases listener. owner is the manager that registers it.
 */
public final class PurchaseUpdateReceiver extends BroadcastReceiver {
    /** The flags it is registered with on API 33 and later: Context.RECEIVER_EXPORTED. */
    public static final int DEFAULT_FLAGS = 2;

    public final BillingDataHolder owner;
    public final PurchasesUpdatedListener listener;
    public final BillingDataHolder logger;
    public boolean registered;

    /**
     * Leaves listener null, so every broadcast this receiver gets is logged and dropped.
     */
    public PurchaseUpdateReceiver(BillingDataHolder owner, BillingDataHolder logger) {
        this(owner, null, logger);
    }

    public PurchaseUpdateReceiver(BillingDataHolder owner, PurchasesUpdatedListener listener, BillingDataHolder logger) {
        this.owner = owner;
        this.listener = listener;
        this.logger = logger;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null) {
            zzb.zzk("BillingBroadcastManager", "No valid listener is set in BroadcastManager");
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            zzb.zzk("BillingBroadcastManager", "Bundle is null.");
            return;
        }
        // Missing extras fall back to code 6 and an empty debug message.
        BillingResult result = BillingResult.newBuilder()
                .setResponseCode(extras.getInt("RESPONSE_CODE", 6))
                .setDebugMessage(extras.getString("DEBUG_MESSAGE", ""))
                .build();
        // The listener is called even when the list comes back empty, for example for a broadcast
        // that carries only a response code.
        listener.onPurchasesUpdated(result, readPurchases(extras));
    }

    // The purchases' JSON and signatures come as two parallel lists; an unreadable one is skipped.
    private static List<Purchase> readPurchases(Bundle extras) {
        ArrayList<String> data = extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        List<Purchase> purchases = new ArrayList<>();
        if (data == null) {
            return purchases;
        }
        for (int i = 0; i < data.size(); i++) {
            // Signatures are matched by index: with three purchase strings and two signatures, the
            // third purchase gets an empty signature.
            String signature = signatures != null && i < signatures.size() ? signatures.get(i) : "";
            try {
                purchases.add(new Purchase(data.get(i), signature));
            } catch (Exception e) {
                zzb.zzl("BillingBroadcastManager", "Got an exception trying to decode the purchase!", e);
            }
        }
        return purchases;
    }
}
