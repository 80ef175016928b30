package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.IRunActivityHandler;

/**
 * The handler comes in at run time; only the string is stored.
 */
public final class StringActivityTask implements IRunActivityHandler{
    public final String payload;
    public final  int action;

    public StringActivityTask(String s, int i) {
        this.action = i;
        this.payload = s;
    }

    @Override
    public final void run(final ActivityHandler activityHandler) {
        // Adjust 5.0.1's two routines for one string remove a global callback or partner
        // parameter; code 0 is callback, as in RemoveGlobalParameterAction.
        // Here the payload goes first and the handler second.
        switch (this.action) {
            case 0:
                activityHandler.removeGlobalCallbackParameterI(this.payload);
                return;
            default:
                activityHandler.removeGlobalPartnerParameterI(this.payload);
                return;
        }
    }
}
