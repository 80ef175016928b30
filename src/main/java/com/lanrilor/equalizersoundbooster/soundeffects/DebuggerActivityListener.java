/*
 * Callback for com.applovin.impl.d.b that receives an Activity and forwards it, together with
 * three stored SDK objects, to one of two static methods of com.applovin.impl.n chosen by an
 * action code.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class DebuggerActivityListener implements com.applovin.impl.d.b {
    public final int action;
    public final com.applovin.impl.l source;
    public final com.applovin.impl.d2 entry;
    public final com.applovin.impl.sdk.j sdk;

    public DebuggerActivityListener(com.applovin.impl.l lVar, com.applovin.impl.d2 d2Var, com.applovin.impl.sdk.j jVar, int i) {
        this.action = i;
        this.source = lVar;
        this.entry = d2Var;
        this.sdk = jVar;
    }

    @Override // com.applovin.impl.d.b
    public final void a(Activity activity) {
        // Code 0 casts the activity to MaxDebuggerAdUnitDetailActivity; any other code casts it to
        // MaxDebuggerWaterfallSegmentsActivity. A mismatched activity type throws
        // ClassCastException.
        switch (this.action) {
            case 0:
                com.applovin.impl.n.OooO0OO(this.source, this.entry, this.sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                return;
            default:
                com.applovin.impl.n.OooO0O0(this.source, this.entry, this.sdk, (MaxDebuggerWaterfallSegmentsActivity) activity);
                return;
        }
    }
}
