/*
 * Runnable that defers one of fifteen fixed SDK calls, each taking three arguments. The kind picks
 * the call, and obj, value and extra are cast to the types it expects. The second constructor
 * stores a List as value, which the list-taking cases read back. A kind that does not match the
 * stored arguments fails with ClassCastException only when run is called.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;
import android.view.InputEvent;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;

import java.util.List;
import java.util.concurrent.Executor;

public final class ParamRunnable implements Runnable {

    public final Object obj;
    public final Object value;
    public final Object extra;
    public final int kind;

    /**
     * Stores the arguments in the order the cases below read them.
     */
    public ParamRunnable(Object obj, Object value, Object extra, int kind) {
        this.kind = kind;
        this.obj = obj;
        this.value = value;
        this.extra = extra;
    }

    // The list is stored as the value and the second argument as the extra.
    public ParamRunnable(Object obj, Object extra, List list, int kind) {
        this.kind = kind;
        this.obj = obj;
        this.extra = extra;
        this.value = list;
    }

    @Override
    public final void run() {
        // Kinds 0 to 13 have their own cases. Any other value takes the default branch.
        switch (kind) {
            case 0:
                com.applovin.impl.a1.OooO00o((com.applovin.impl.a1) obj,
                        (List) value,
                        (ListResultCallback) extra);
                break;
            case 1:
                com.applovin.impl.sdk.network.b.OooO0O0((com.applovin.impl.sdk.network.b) obj,
                        (com.applovin.impl.sdk.network.d) value,
                        (AppLovinPostbackListener) extra);
                break;
            case 2:
                com.applovin.impl.sdk.c.OooO00o((com.applovin.impl.sdk.c) obj,
                        (com.applovin.impl.sdk.ad.b) value,
                        (com.applovin.impl.sdk.c.b) extra);
                break;
            case 3:
                com.applovin.impl.d5.OooO0O0((com.applovin.impl.d5) obj, (com.applovin.impl.r4) value,
                        (com.applovin.impl.q4.a) extra);
                break;
            case 4:
                com.applovin.impl.mediation.g.OooO0o0((com.applovin.impl.mediation.g) obj,
                        (String) value,
                        (Runnable) extra);
                break;
            case 5:
                com.applovin.impl.mediation.g.OooO00o((com.applovin.impl.mediation.g) obj,
                        (com.applovin.impl.q2) value,
                        (Runnable) extra);
                break;
            case 6:
                com.applovin.impl.g4.OooO00o((com.applovin.impl.g4) obj,
                        (Executor) value,
                        (com.applovin.impl.g4.b) extra);
                break;
            case 7:
                com.applovin.impl.l2.OooOo((MaxAdReviewListener) obj,
                        (String) value,
                        (MaxAd) extra);
                break;
            case 8:
                // extra is passed through uncast, so any object is accepted there.
                com.applovin.impl.sdk.m.OooO0O0((com.applovin.impl.sdk.m) obj, (Long) value,
                        extra);
                break;
            case 9:
                com.applovin.impl.sdk.q.OooO0OO((com.applovin.impl.sdk.q) obj,
                        (List) value,
                        (InputEvent) extra);
                break;
            case 10:
                com.applovin.impl.s3.OooO0Oo((com.applovin.impl.s3) obj, (String) value,
                        (Runnable) extra);
                break;
            case 11:
                // Here extra is passed before value, so the List must be stored as value, as the
                // second constructor does.
                com.applovin.impl.s3.OooO0oO((com.applovin.impl.s3) obj,
                        (View) extra, (List) value);
                break;
            case 12:
                com.applovin.impl.u0.OooO00o((com.applovin.impl.u0) obj, (com.applovin.impl.q0) value,
                        (Activity) extra);
                break;
            case 13:
                com.applovin.impl.x7.OooO0o0((com.applovin.impl.x7) obj,
                        (com.applovin.impl.sdk.network.e) value,
                        (AppLovinPostbackListener) extra);
                break;
            default:
                // Again extra comes before the List in value, matching the second constructor's
                // layout.
                com.applovin.impl.z1.OooO0O0((com.applovin.impl.z1) obj, (com.applovin.impl.y1) extra,
                        (List) value);
                break;
        }
    }
}
