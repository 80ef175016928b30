package com.lanrilor.equalizersoundbooster.soundeffects;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        Logger.tag("NetworkNotRoamingCtrlr");
    }

    @Override
    public final boolean hasConstraint(WorkSpecInfo workSpec) {
        // Applies only to work that requires a NOT_ROAMING network.
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState state = (NetworkState) obj;
        // Constrained unless the device is both connected and not roaming. A disconnected state
        // counts as constrained.
        return (state.isConnected && state.isNotRoaming) ? false : true;
    }

    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker);
    }
}
