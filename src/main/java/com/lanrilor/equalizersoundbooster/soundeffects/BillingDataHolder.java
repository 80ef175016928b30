/*
 * A multi-purpose holder whose kind field decides what target and payload hold and which work its
 * methods do. Kind 8 hands a DatabaseSnapshot to a thread waiting on a CountDownLatch. Kind 9
 * sends billing log records over a Google datatransport Transport. Kind 7 collects cursor rows
 * into ContentValues and formats them as a table. Kind 11 registers and unregisters a
 * PurchaseUpdateReceiver, and kind 6 replies to an AdMessage with advertiser info. Each method
 * casts target and payload to the types its kind stores, so calling a method meant for another
 * kind throws ClassCastException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.util.Log;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhy;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.android.gms.internal.play_billing.zzio;
import com.google.android.gms.internal.play_billing.zziu;
import com.google.android.gms.internal.play_billing.zziv;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

public final class BillingDataHolder implements ResultListener {

    /**
     * Fixed at construction; onResult and toString branch on it, and every cast in the other
     * methods assumes the matching kind.
     */
    public final int kind;
    public final Object target;
    /**
     * The only mutable slot; CacheResetTask sets it to null. For kind 7 it is the list of
     * StatusInfo column descriptors, and target is the list of ContentValues rows.
     */
    public Object payload;
    // Serial queue (ContextHolder2) of the background tasks that work on this holder.
    public final Object taskHolder = new ContextHolder2();


    /**
     * Kind 8: onResult writes into slot 0 of the array, so the array must have at least one
     * element.
     */
    public BillingDataHolder(DatabaseSnapshot[] databaseSnapshotArr, CountDownLatch countDownLatch) {
        this.kind = 8;
        this.target = countDownLatch;
        this.payload = databaseSnapshotArr;
    }

    /**
     * Kind 9: any Throwable from setting up the transport only sets initFailed, so construction
     * itself does not fail here.
     */
    public BillingDataHolder(Context context, zzio billingClient) {
        this.kind = 9;
        BillingTransport billingTransport = new BillingTransport();
        try {
            TransportRuntime.initialize(context);
            Transport t = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE).getTransport("PLAY_BILLING_LIBRARY", zziv.class, Encoding.of("proto"), TransportTransformers.BILLING_LOG);
            billingTransport.transport = t;
        } catch (Throwable th) {
            billingTransport.initFailed = true;
        }
        this.target = billingTransport;
        this.payload = billingClient;
    }

    /**
     * Kinds 3, 5 and 7 get their own pairs; any other value falls to the default CallbackHolder
     * and ViewSystemUi pair. Kind 7 starts with empty lists that copyCursorRow fills.
     */
    public BillingDataHolder(int i) {
        this.kind = i;
        switch (kind) {
            case 3:
                ViewSystemUi systemUi;
                this.payload = (systemUi = new ViewSystemUi(10));
                this.target = new ResultHandler(systemUi, 13);
                break;
            case 5:
                ResultHandler handler = new ResultHandler(14);
                this.payload = handler;
                this.target = new MultiDelegate(handler);
                break;
            case 7:
                this.payload = new ArrayList();
                this.target = new ArrayList();
                break;
            default:
                CallbackHolder callbackHolder = new CallbackHolder(15);
                this.payload = callbackHolder;
                this.target = new ViewSystemUi(callbackHolder, 9);
                break;
        }
    }
    /**
     * Kind 11: payload is the Context used by registerReceiver and unregisterReceiver; the
     * receiver keeps a reference to this holder as its owner.
     */
    public BillingDataHolder(Context context, BillingDataHolder billingDataHolder) {
        this.kind = 11;
        this.target = new PurchaseUpdateReceiver(this, billingDataHolder);
        this.payload = context;
    }

    public BillingDataHolder(Context context, com.android.billingclient.api.PurchasesUpdatedListener configuration, BillingDataHolder purchaseUpdatedListener) {
        this.kind = 11;
        this.target = new PurchaseUpdateReceiver(this, configuration, purchaseUpdatedListener);
        this.payload = context;
    }

    /**
     * Leaves payload null.
     */
    public BillingDataHolder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public BillingDataHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    public static void logQueryError(Throwable e) {
        StringFormatter.log(0, 1, "Device.query_advertiser_info failed with error: " + Log.getStackTraceString(e), true);
    }

    /**
     * Kind 6 answers an advertiser-info request; every other kind takes the snapshot path used by
     * kind 8.
     */
    @Override
    public void onResult(Object obj) {
        switch (this.kind) {
            case 6:
                String str = (String) obj;
                AdParams params = new AdParams();
                // Both values come from the device behind the AdInfoRequest stored in target.
                CoroutineLauncher.putString(params, "advertiser_id", ((AdInfoRequest) this.target).device.getAdvertiserInfo().advertiserId);
                CoroutineLauncher.putBoolean(params, "limit_ad_tracking", ((AdInfoRequest) this.target).device.getAdvertiserInfo().limitAdTracking);
                ((AdMessage) this.payload).reply(params).send();
                return;
            default:
                DatabaseSnapshot snapshot = (DatabaseSnapshot) obj;
                ((DatabaseSnapshot[]) this.payload)[0] = snapshot;
                ((CountDownLatch) this.target).countDown();
                return;
        }
    }


    /**
     * Returns the column name held in the StatusInfo message, or null for a position outside the
     * column list.
     */
    public String getNameAt(int pos) {
        if (pos < 0 || pos >= ((ArrayList) this.payload).size()) {
            return null;
        }
        return ((StatusInfo) ((ArrayList<StatusInfo>) this.payload).get(pos)).message;
    }
    /**
     * Null events are ignored, and any Throwable is caught and reported through zzb.zzk, so
     * logging never throws to the caller. Client info from payload is attached only when it is not
     * null.
     */
    public void logBillingEvent(zzhy event) {
        if (event == null) {
            return;
        }
        try {
            zziu builder = zziv.zzv();
            zzio clientInfo = (zzio) this.payload;
            if (clientInfo != null) {
                builder.zzk(clientInfo);
            }
            builder.zzi(event);
            ((BillingTransport) this.target).send((zziv) builder.zzc());
        } catch (Throwable e) {
            zzb.zzk("BillingLogger", "Unable to log.");
        }
    }
    /**
     * Same flow as logBillingEvent, but the event is attached with zzj instead of zzi.
     */
    public void logPurchaseEvent(zzic purchaseEvent) {
        if (purchaseEvent == null) {
            return;
        }
        try {
            zziu builder = zziv.zzv();
            zzio clientInfo = (zzio) this.payload;
            if (clientInfo != null) {
                builder.zzk(clientInfo);
            }
            builder.zzj(purchaseEvent);
            ((BillingTransport) this.target).send((zziv) builder.zzc());
        } catch (Throwable unused) {
            zzb.zzk("BillingLogger", "Unable to log.");
        }
    }
    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 7 prints a header line of column names, then one line for each row, with cells
            // joined by " | ". Example: columns id and name with one row {id=1, name=a} gives "id
            // | name\n1 | a\n". With no columns the result is empty.
            case 7:
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < ((ArrayList) this.payload).size(); i++) {
                    sb.append(((StatusInfo) ((ArrayList<StatusInfo>) this.payload).get(i)).message);
                    sb.append(i == ((ArrayList) this.payload).size() - 1 ? "\n" : " | ");
                }
                for (ContentValues contentValues : (ArrayList<ContentValues>) this.target) {
                    for (int i2 = 0; i2 < ((ArrayList) this.payload).size(); i2++) {
                        // ContentValues.getAsString returns null for an absent key, and
                        // StringBuilder then appends the text "null".
                        sb.append(contentValues.getAsString(getNameAt(i2)));
                        sb.append(i2 == ((ArrayList) this.payload).size() - 1 ? "\n" : " | ");
                    }
                }
                return sb.toString();
            default:
                // Every kind other than 7 uses Object.toString.
                return super.toString();
        }
    }

    /**
     * Each StatusInfo supplies the cursor index in code and the type in count. The type values
     * follow Cursor.FIELD_TYPE_*: 4 blob, 2 float read as double, 1 integer read as long. Any
     * other value, including 0 for null, is read as a string. The row is appended to the holder's
     * target list.
     */
    public static void copyCursorRow(BillingDataHolder holder, Cursor cursor) {
        ContentValues contentValues = new ContentValues();
        Iterator it = ((ArrayList) holder.payload).iterator();
        while (it.hasNext()) {
            StatusInfo column = (StatusInfo) it.next();
            int index = column.code;
            int type = column.count;
            String name = column.message;
            if (type == 4) {
                contentValues.put(name, cursor.getBlob(index));
            } else if (type == 2) {
                contentValues.put(name, Double.valueOf(cursor.getDouble(index)));
            } else if (type != 1) {
                contentValues.put(name, cursor.getString(index));
            } else {
                contentValues.put(name, Long.valueOf(cursor.getLong(index)));
            }
        }
        ((ArrayList) holder.target).add(contentValues);
    }

    public void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        ((Context) this.payload).getApplicationContext().getPackageName();
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        PurchaseUpdateReceiver receiverManager = (PurchaseUpdateReceiver) this.target;
        Context context = (Context) this.payload;
        // Locking on the receiver makes the check and the set of registered one step, so repeated
        // or concurrent calls register at most once.
        synchronized (receiverManager) {
            if (!receiverManager.registered) {
                if (Build.VERSION.SDK_INT >= 33) {
                    // flag 2 is Context.RECEIVER_EXPORTED
                    context.registerReceiver((PurchaseUpdateReceiver) receiverManager.owner.target, intentFilter, null, null, 2);
                } else {
                    ((Context) receiverManager.owner.payload).getApplicationContext().getPackageName();
                    context.registerReceiver((PurchaseUpdateReceiver) receiverManager.owner.target, intentFilter);
                }
                receiverManager.registered = true;
                return;
            }
        }
    }
    /**
     * Checking the flag first avoids Context.unregisterReceiver, which throws
     * IllegalArgumentException for a receiver that is not registered. Clearing the flag lets
     * registerReceiver register it again later.
     */
    public void unregisterReceiver() {
        PurchaseUpdateReceiver receiverManager = (PurchaseUpdateReceiver) this.target;
        Context context = (Context) this.payload;
        synchronized (receiverManager) {
            if (!receiverManager.registered) {
                zzb.zzk("BillingBroadcastManager", "Receiver is not registered.");
                return;
            }
            context.unregisterReceiver((PurchaseUpdateReceiver) receiverManager.owner.target);
            receiverManager.registered = false;
        }
    }
}
