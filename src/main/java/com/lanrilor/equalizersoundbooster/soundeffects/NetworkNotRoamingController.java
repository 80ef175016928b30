/*
 * A WorkManager constraint controller for work that requires a network that is not roaming.
 * hasConstraint selects such work specs by their required network type, and isConstrained judges
 * each NetworkState the tracker supplies; getReason names connectivity as the stop reason.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingController extends BaseConstraintController {
    static {
        Logger.createTag("NetworkNotRoamingCtrlr");
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState state = (NetworkState) obj;
        // Connected and not roaming is the only unconstrained case; disconnected, or connected
        // while roaming, both count as constrained.
        return (state.isConnected() && state.isNotRoaming()) ? false : true;
    }

    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker);
    }

    // work-runtime 2.10's controllers also name the stop reason their constraint gives.
    @Override
    protected int getReason() {
        return WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY;
    }
}
