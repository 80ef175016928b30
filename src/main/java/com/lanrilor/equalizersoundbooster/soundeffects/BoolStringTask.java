/*
 * Runnable that forwards a stored push token string and boolean flag to the ActivityHandler's
 * setPushToken when run. The action code selects between two branches that make the identical
 * call, so its value does not change what happens.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;

public final class BoolStringTask implements Runnable {
    public final int action;
    public final ActivityHandler handler;
    public final boolean enabled;
    public final String value;

    public BoolStringTask(ActivityHandler activityHandler, boolean enabled, String value, int action) {
        this.action = action;
        this.handler = activityHandler;
        this.enabled = enabled;
        this.value = value;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0:
                this.handler.setPushToken(this.value, this.enabled);
                return;
            default:
                this.handler.setPushToken(this.value, this.enabled);
                return;
        }
    }
}
