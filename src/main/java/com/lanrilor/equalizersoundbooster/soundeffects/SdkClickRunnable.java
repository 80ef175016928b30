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
                // The library's public call queues the package and starts the next send.
                sdkClickHandler.sendSdkClick(activityPackage);
                return;
            default:
                // The direct send is private to the library: the package goes through its queue.
                sdkClickHandler.sendSdkClick(activityPackage);
                return;
        }
    }
}
