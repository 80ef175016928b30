/*
 * Packages a mediation adapter object, its response parameters, an activity and an action code
 * into a Runnable, so the work can be handed to a thread or handler and performed later. run()
 * picks one of four static methods of com.applovin.impl.mediation.g by the code and passes the
 * three stored values to it in the same order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AdapterCallbackRunnable implements Runnable {
    public final int action;
    public final com.applovin.impl.mediation.g mediationAdapter;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;

    public AdapterCallbackRunnable(com.applovin.impl.mediation.g gVar, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, int i) {
        this.action = i;
        this.mediationAdapter = gVar;
        this.parameters = maxAdapterResponseParameters;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 each select their own method. Any other value, negative ones included,
        // falls through to OooO0oo.
        switch (this.action) {
            case 0:
                com.applovin.impl.mediation.g.OooOO0O(this.mediationAdapter, this.parameters, this.activity);
                return;
            case 1:
                com.applovin.impl.mediation.g.OooO(this.mediationAdapter, this.parameters, this.activity);
                return;
            case 2:
                com.applovin.impl.mediation.g.OooO0O0(this.mediationAdapter, this.parameters, this.activity);
                return;
            default:
                com.applovin.impl.mediation.g.OooO0oo(this.mediationAdapter, this.parameters, this.activity);
                return;
        }
    }
}
