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
        // 0 runs Oooo0OO; any other value runs OooOOO0.
        switch (this.action) {
            case 0:
                ActivityHandler.Oooo0OO(activityHandler);
                return;
            default:
                ActivityHandler.OooOOO0(activityHandler);
                return;
        }
    }
}
