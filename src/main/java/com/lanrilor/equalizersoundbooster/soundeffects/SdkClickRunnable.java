package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityPackage;
import com.adjust.sdk.SdkClickHandler;

/**
 * Runs one of two actions on the handler, chosen by kind when the task is built.
 */
public final class SdkClickRunnable implements Runnable {
    public final int kind;
    public final ActivityPackage activityPackage;
    public final SdkClickHandler handler;

    public SdkClickRunnable(SdkClickHandler sdkClickHandler, ActivityPackage activityPackage, int i) {
        this.kind = i;
        this.handler = sdkClickHandler;
        this.activityPackage = activityPackage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ActivityPackage activityPackage = this.activityPackage;
        SdkClickHandler sdkClickHandler = this.handler;
        // 0 queues the package; any other kind sends it right away
        switch (i) {
            case 0:
                sdkClickHandler.packageQueue.add(activityPackage);
                sdkClickHandler.logger.debug("Added sdk_click %d", Integer.valueOf(sdkClickHandler.packageQueue.size()));
                sdkClickHandler.logger.verbose("%s", activityPackage.getExtendedString());
                // Queueing alone sends nothing; this call starts the next send.
                sdkClickHandler.sendNextSdkClick();
                return;
            default:
                // After the direct send, the queue is still advanced.
                sdkClickHandler.sendSdkClickI(activityPackage);
                sdkClickHandler.sendNextSdkClick();
                return;
        }
    }
}
