/*
 * Waits for one network change on behalf of a pending messaging task. registerConnectivityReceiver
 * listens for connectivity broadcasts on the Context held by the messaging instance. Once the
 * registration reports a connection, onReceive passes the task and 0L to
 * FirebaseMessaging.OooO0O0, unregisters itself and drops the registration, so it acts only once.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public Context appContext;
    public MessagingSyncTask registration;

    public final void registerConnectivityReceiver() {
        Log.isLoggable("FirebaseMessaging", 3);
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        MessagingSyncTask reg = this.registration;
        // With no registration set, nothing is registered and appContext stays null, so onReceive
        // later has nothing to unregister.
        if (reg != null) {
            Context context = ((FirebaseMessaging) reg.messaging).OooO0O0;
            this.appContext = context;
            context.registerReceiver(this, intentFilter);
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        MessagingSyncTask reg = this.registration;
        if (reg != null && reg.isConnected()) {
            Log.isLoggable("FirebaseMessaging", 3);
            MessagingSyncTask reg2 = this.registration;
            ((FirebaseMessaging) reg2.messaging).getClass();
            FirebaseMessaging.OooO0O0(reg2, 0L);
            Context context2 = this.appContext;
            if (context2 != null) {
                context2.unregisterReceiver(this);
            }
            this.registration = null;
        }
    }
}
