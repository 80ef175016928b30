/*
 * Holds a mediator and an activity, then makes one of three static calls on
 * com.applovin.impl.mediation.g when run. Kinds 0 and 1 each select their own call, and any other
 * value falls through to the third call, so an unexpected kind still makes a call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;

public final class ActivityLaunchTask implements Runnable {

    public final int kind;

    public final Activity activity;

    public final com.applovin.impl.mediation.g mediator;

    public ActivityLaunchTask(com.applovin.impl.mediation.g mediator, Activity activity, int kind) {
        this.kind = kind;
        this.mediator = mediator;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.mediation.g.OooOOO0(mediator, activity);
                return;
            case 1:
                com.applovin.impl.mediation.g.OooOOOO(mediator, activity);
                return;
            default:
                com.applovin.impl.mediation.g.OooOOO(mediator, activity);
        }
    }
}
