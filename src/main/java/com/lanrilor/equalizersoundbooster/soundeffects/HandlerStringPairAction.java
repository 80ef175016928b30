package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.IRunActivityHandler;

/**
 * Queues a call with two strings onto the activity handler. The mode picks which handler routine
 * receives them.
 */
public final class HandlerStringPairAction implements IRunActivityHandler {
    public final int mode;
    public final String first;
    public final String second;

    public HandlerStringPairAction(String first, String second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run(ActivityHandler activityHandler) {
        // Adjust 5.0.1's two routines for two strings add a global callback or partner
        // parameter; mode 0 is callback, as in AddGlobalParameterAction.
        // Any nonzero mode takes this branch; only zero reaches the other one.
        if (mode != 0) {
            activityHandler.addGlobalPartnerParameterI(this.first, this.second);
        } else {
            activityHandler.addGlobalCallbackParameterI(this.first, this.second);
        }
    }
}
