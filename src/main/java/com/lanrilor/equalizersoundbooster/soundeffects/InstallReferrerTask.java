/*
 * Runnable that performs one ActivityHandler step chosen by an integer code: handling an opt-out
 * response, firing the foreground or background timer, or fetching a store-specific install
 * referrer through Reflection and forwarding it to sendInstallReferrer with a fixed source label.
 * The handler supplies both the Context for the lookup and the destination for the result. Codes 0
 * through 8 each have a case.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.ReferrerDetails;
import com.adjust.sdk.Reflection;

public final class InstallReferrerTask implements Runnable {
    public final int action;
    public final ActivityHandler handler;

    public InstallReferrerTask(ActivityHandler activityHandler, int action) {
        this.action = action;
        this.handler = activityHandler;
    }

    @Override
    public void run() {
        String source;
        switch (this.action) {
            case 0:
                this.handler.gotOptOutResponse();
                return;
            case 1:
                this.handler.foregroundTimerFired();
                return;
            case 2:
                this.handler.backgroundTimerFired();
                return;
            // Codes 3 and 4 repeat the calls of codes 1 and 2, so two codes reach each timer.
            case 3:
                this.handler.foregroundTimerFired();
                return;
            case 4:
                this.handler.backgroundTimerFired();
                return;
            case 5:
                // Each getter receives the handler's Context and the logger from AdjustFactory;
                // when it returns null, sendInstallReferrer is skipped and the task ends without
                // doing anything else.
                ReferrerDetails huaweiAdsReferrer = Reflection.getHuaweiAdsReferrer(this.handler.getContext(), AdjustFactory.getLogger());
                if (huaweiAdsReferrer != null) {
                    this.handler.sendInstallReferrer(huaweiAdsReferrer, "huawei_ads");
                }
                return;
            case 6:
                ReferrerDetails huaweiAppGalleryReferrer = Reflection.getHuaweiAppGalleryReferrer(this.handler.getContext(), AdjustFactory.getLogger());
                if (huaweiAppGalleryReferrer != null) {
                    source = "huawei_app_gallery";
                    this.handler.sendInstallReferrer(huaweiAppGalleryReferrer, source);
                }
                return;
            case 7:
                ReferrerDetails samsungReferrer = Reflection.getSamsungReferrer(this.handler.getContext(), AdjustFactory.getLogger());
                if (samsungReferrer != null) {
                    source = "samsung";
                    this.handler.sendInstallReferrer(samsungReferrer, source);
                }
                return;
            case 8:
                ReferrerDetails xiaomiReferrer = Reflection.getXiaomiReferrer(this.handler.getContext(), AdjustFactory.getLogger());
                if (xiaomiReferrer != null) {
                    source = "xiaomi";
                    this.handler.sendInstallReferrer(xiaomiReferrer, source);
                }
                return;
            // Reached by any code above 8 or below 0, so an unexpected code runs this last
            // referrer lookup instead of failing.
            default:
                ReferrerDetails vivoReferrer = Reflection.getVivoReferrer(this.handler.getContext(), AdjustFactory.getLogger());
                if (vivoReferrer != null) {
                    source = "vivo";
                    this.handler.sendInstallReferrer(vivoReferrer, source);
                }
                return;
        }
    }
}
