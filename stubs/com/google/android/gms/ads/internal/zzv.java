// Stand-in for the Google Mobile Ads SDK's internals (not served): the SDK's clock, the system
// clock here.
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class zzv {
    private zzv() {
    }

    public static Clock zzD() {
        return DefaultClock.getInstance();
    }
}
