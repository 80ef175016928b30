/*
 * Queues the removal of one Adjust global parameter by key: kind 0 removes a callback parameter
 * and any other kind removes a partner parameter.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.IRunActivityHandler;

public final class RemoveGlobalParameterAction implements IRunActivityHandler {
    public final int kind;
    public final String key;

    public RemoveGlobalParameterAction(String str, int i) {
        this.kind = i;
        this.key = str;
    }

    @Override
    public final void run(ActivityHandler activityHandler) {
        // Only 0 is checked, so any other value removes a partner parameter.
        switch (this.kind) {
            case 0:
                activityHandler.removeGlobalCallbackParameterI(this.key);
                return;
            default:
                activityHandler.removeGlobalPartnerParameterI(this.key);
                return;
        }
    }
}
