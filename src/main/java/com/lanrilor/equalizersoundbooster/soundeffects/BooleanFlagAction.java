/*
 * Deferred ActivityHandler action carrying one boolean that either switches the handler on or off
 * or records measurement consent, depending on the action code.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustInstance;
import com.adjust.sdk.IRunActivityHandler;

public final class BooleanFlagAction implements IRunActivityHandler {
    public final int action;
    public final boolean enabled;

    public BooleanFlagAction(boolean enabled, int action) {
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public void run(ActivityHandler activityHandler) {
        // Only 0 selects setEnabled; 1, -1 or any other value reaches trackMeasurementConsent.
        switch (this.action) {
            case 0:
                activityHandler.setEnabled(this.enabled);
                return;
            default:
                activityHandler.trackMeasurementConsent(this.enabled);
                return;
        }
    }
}
