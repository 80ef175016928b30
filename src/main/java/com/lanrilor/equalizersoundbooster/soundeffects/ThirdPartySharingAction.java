/*
 * Deferred ActivityHandler action that passes a stored AdjustThirdPartySharing object to
 * trackThirdPartySharing. The handler comes in through run rather than the constructor, so one
 * instance can be applied to whichever handler the caller supplies.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustInstance;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.adjust.sdk.IRunActivityHandler;

public final class ThirdPartySharingAction implements IRunActivityHandler {
    public final int action;
    public final AdjustThirdPartySharing sharing;

    public ThirdPartySharingAction(AdjustThirdPartySharing adjustThirdPartySharing, int action) {
        this.action = action;
        this.sharing = adjustThirdPartySharing;
    }

    @Override
    public void run(ActivityHandler activityHandler) {
        // Both branches make the identical call, so any action code gives the same result.
        switch (this.action) {
            case 0:
                activityHandler.trackThirdPartySharing(this.sharing);
                return;
            default:
                activityHandler.trackThirdPartySharing(this.sharing);
                return;
        }
    }
}
