/*
 * A Runnable that, when run, passes its stored RolloutsState to the stored handler's
 * updateRolloutsState, so the update can be queued and performed later on another thread or
 * executor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ActionRunner implements Runnable {
    public final int mode;
    public final RolloutsStateHandler target;
    public final RolloutsState argument;

    public ActionRunner(RolloutsStateHandler target, RolloutsState argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every mode value reaches the same call.
        switch (this.mode) {
            case 0:
                target.updateRolloutsState(argument);
                return;
            default:
                target.updateRolloutsState(argument);
                return;
        }
    }
}
