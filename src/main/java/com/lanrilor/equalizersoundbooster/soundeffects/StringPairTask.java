package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;

/**
 * Carries the handler and two strings. The fields are declared second before first, but both
 * routines receive first, then second.
 */
public final class StringPairTask implements Runnable {
    public final int action;
    public final ActivityHandler handler;
    public final String second;
    public final String first;

    public StringPairTask(ActivityHandler activityHandler, String first, String second, int action) {
        this.action = action;
        this.handler = activityHandler;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Adjust 5.0.1's two routines for a handler and two strings add a global callback
        // or partner parameter; code 0 is callback, as in AddGlobalParameterAction.
        switch (this.action) {
            case 0:
                this.handler.addGlobalCallbackParameterI(this.first, this.second);
                return;
            default:
                this.handler.addGlobalPartnerParameterI(this.first, this.second);
                return;
        }
    }
}
