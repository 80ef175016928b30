/*
 * Queues a change to Adjust's global parameters: kind 0 adds a callback parameter and any other
 * kind adds a partner parameter.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.IRunActivityHandler;

public final class AddGlobalParameterAction implements IRunActivityHandler {
    public final int kind;
    public final String key;
    public final String value;

    /**
     * The arguments come in the order key, value, kind, which differs from the order the fields
     * are declared in.
     */
    public AddGlobalParameterAction(String str, String str2, int i) {
        this.kind = i;
        this.key = str;
        this.value = str2;
    }

    @Override
    public final void run(ActivityHandler activityHandler) {
        // Only 0 is checked, so a value of 1, 2 or -1 all choose the partner parameter.
        switch (this.kind) {
            case 0:
                activityHandler.addGlobalCallbackParameterI(this.key, this.value);
                return;
            default:
                activityHandler.addGlobalPartnerParameterI(this.key, this.value);
                return;
        }
    }
}
