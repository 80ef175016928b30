/*
 * Queues the removal of all Adjust global parameters of one type: kind 0 clears callback
 * parameters and any other kind clears partner parameters.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.IRunActivityHandler;

public final class RemoveGlobalParametersAction implements IRunActivityHandler {
    public final int kind;

    public RemoveGlobalParametersAction(int i) {
        this.kind = i;
    }

    @Override
    public final void run(ActivityHandler activityHandler) {
        switch (this.kind) {
            case 0:
                activityHandler.removeGlobalCallbackParametersI();
                return;
            default:
                activityHandler.removeGlobalPartnerParametersI();
                return;
        }
    }
}
