package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.IRunActivityHandler;

/**
 * The handler is supplied when run is called, not stored in the task.
 */
public final class RunActivityHandlerTask implements IRunActivityHandler{
    public final int action;

    public RunActivityHandlerTask(int i) {
        this.action = i;
    }

    @Override
    public final void run(final ActivityHandler activityHandler) {
        // Adjust 5.0.1's only no-argument IRunActivityHandler routines clear the global callback
        // or partner parameters; 0 is callback, as in RemoveGlobalParametersAction.
        // 0 runs Oooo0OO; any other value runs OooOOO0.
        switch (this.action) {
            case 0:
                activityHandler.removeGlobalCallbackParametersI();
                return;
            default:
                activityHandler.removeGlobalPartnerParametersI();
                return;
        }
    }
}
