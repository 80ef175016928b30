/*
 * Adapts a Pangle app-open ad to the Google Mobile Ads mediation interface. The constructor stores
 * the ad configuration, the load callback and two helpers; pagAd is not assigned by this class's
 * code. showAd then presents that ad with an interaction listener bound to this adapter.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

/**
 * Pangle 应用程序打开广告的适配器。
 */
public final class PangleAppOpenAdAdapter implements MediationAppOpenAd {
    /**
     * 要加载的广告的配置。
     */
    public final MediationAppOpenAdConfiguration configuration;
    /**
     * 广告加载回调。
     */
    public final MediationAdLoadCallback loadCallback;
    /**
     * 广告回调。
     */
    public MediationAppOpenAdCallback adCallback;
    /**
     * Pangle 应用程序打开广告。
     *
     * 它必须在 [showAd] 之前初始化
     */
    public PAGAppOpenAd pagAd;
    public final PangleFactory adHelper;
    public final PangleSdkWrapper sdkHelper;

    /**
     * 为 Pangle 应用程序打开广告创建新的适配器。
     *
     * @param configuration 要加载的广告的配置。
     * @param loadCallback 广告加载回调。
     */
    public PangleAppOpenAdAdapter(MediationAppOpenAdConfiguration configuration,
            MediationAdLoadCallback loadCallback,
            PangleInitializer initHelper,
            PangleSdkWrapper sdkHelper,
            PangleFactory adHelper) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
        this.sdkHelper = sdkHelper;
        this.adHelper = adHelper;
    }

    @Override
    public void showAd(Context context) {
        // The listener is attached before show so events raised while the ad is on screen already
        // reach PangleAppOpenEvents, which receives this adapter.
        pagAd.setAdInteractionListener(new PangleAppOpenEvents(this));
        // The cast is guarded by instanceof, so a non-Activity context never causes a
        // ClassCastException.
        if (context instanceof Activity) {
            pagAd.show((Activity) context);
        } else {
            // 上下文不是 Activity 时传入 null。
            pagAd.show(null);
        }
    }
}
