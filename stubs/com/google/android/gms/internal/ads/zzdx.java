// Stand-in for the Google Mobile Ads SDK's internals (not served): its logger, writing to logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzdx {
    private zzdx() {
    }

    public static void zzf(String tag, String message) {
        Log.w(tag, message);
    }
}
