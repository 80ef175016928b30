/*
 * Updates the controller's views for each AdFormat3 state handed to it. The ad container is shown
 * only when ads are allowed and the state is not InterstitialFormat. The shimmer view is shown
 * only for RewardedFormat while no ad is loaded. A BannerFormat state also hands its ad to showAd.
 * The method never suspends and returns Unit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collectedValue;
    public final AdLifecycleController banner;

    public AdVisibilityUpdater(AdLifecycleController controller, Continuation continuation) {
        super(2, continuation);
        this.banner = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdVisibilityUpdater adVisibilityUpdater = new AdVisibilityUpdater(this.banner, continuation);
        adVisibilityUpdater.collectedValue = obj;
        return adVisibilityUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdVisibilityUpdater) create((AdFormat3) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // z starts true and becomes false when the state is InterstitialFormat or ads are not
        // allowed.
        boolean z = true;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdFormat3 adFormat3 = (AdFormat3) this.collectedValue;
        boolean z2 = adFormat3 instanceof InterstitialFormat;
        AdLifecycleController adLifecycleController = this.banner;
        FrameLayout frameLayout = adLifecycleController.adContainer;
        boolean canShow = adLifecycleController.isAdsAllowed();
        AdConfig adBannerBase = adLifecycleController.getConfig();
        // These branches touch the config only through getClass, which throws if the config is
        // null and otherwise does nothing.
        if (!canShow && frameLayout != null) {
            adBannerBase.getClass();
        }
        if (frameLayout != null) {
            if (z2 || !adLifecycleController.isAdsAllowed()) {
                z = false;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. With ads allowed, a BannerFormat state gives
            // 0, while an InterstitialFormat state gives 8.
            frameLayout.setVisibility(z ? 0 : 8);
        }
        View view = adLifecycleController.shimmerView;
        if (view != null) {
            // RewardedFormat yields VISIBLE, anything else yields GONE, and a non-null loadedAd
            // forces GONE in every case.
            int i = adFormat3 instanceof RewardedFormat ? 0 : 8;
            if (adLifecycleController.loadedAd != null) {
                i = 8;
            }
            view.setVisibility(i);
        }
        // Only BannerFormat carries an ad to display; it goes into the container under the
        // controller's containerId.
        if (adFormat3 instanceof BannerFormat) {
            if (frameLayout != null) {
                adLifecycleController.showAd(frameLayout, ((BannerFormat) adFormat3).ad, adLifecycleController.containerId);
            }
        } else if ((adFormat3 instanceof InterstitialFormat) && frameLayout != null) {
            adBannerBase.getClass();
        }
        return Unit.INSTANCE;
    }
}
