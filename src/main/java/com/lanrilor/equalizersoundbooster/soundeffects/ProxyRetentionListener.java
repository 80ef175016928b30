/*
 * On a successful task, stores the retain flag under the key proxy_retention in the preferences
 * from ActivityScopes.getPreferences; the task result itself is ignored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionListener implements OnSuccessListener {
    public final Context context;
    public final boolean retain;

    public ProxyRetentionListener(Context context, boolean z) {
        this.context = context;
        this.retain = z;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // A non-null result that is not a Void throws ClassCastException here, before anything is
        // written.
        Void result = (Void) obj;
        SharedPreferences preferences = ActivityScopes.getPreferences(this.context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("proxy_retention", this.retain);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        editor.apply();
    }
}
