/*
 * Starts a Unity Ads load once the Unity SDK reports initialization, or turns an initialization
 * failure into a load failure for AdMob mediation. On success it applies AdMob's child-directed
 * setting, gives the loader a fresh object id, builds load options with that id and any ad markup,
 * and loads the loader's placement with the loader as listener. The listener holds everything it
 * needs from construction, so the Unity SDK only has to call one of its two methods.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;

import java.util.UUID;

public final class UnityLoaderInitListener implements IUnityAdsInitializationListener {
    public final Context context;
    public final UnityAdLoader loader;
    public final String adMarkup;
    public final String gameId;

    /**
     * Arguments come as loader, game id, context, then ad markup; the game id appears only in the
     * initialization failure message.
     */
    public UnityLoaderInitListener(UnityAdLoader unityAdLoader, String str, Context context, String str2) {
        this.loader = unityAdLoader;
        this.gameId = str;
        this.context = context;
        this.adMarkup = str2;
    }

    @Override 
    public final void onInitializationComplete() {
        UnityAdLoader adLoader = loader;
        String placementId = adLoader.placementId;
        // The child-directed tag from the AdMobs request configuration is applied before the load
        // starts, so it covers this load.
        int cfTag = MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment();
        AdErrorMapper.setNonBehavioral(cfTag, context);
        // Each load gets a new UUID, stored on the loader and set as the object id, so both hold
        // the same value.
        String uuid = UUID.randomUUID().toString();
        adLoader.objectId = uuid;
        UnityAdsWrapper wrapper = adLoader.adsWrapper;
        // getClass here throws NullPointerException when the loader has no wrapper, so no load
        // starts in that case.
        wrapper.getClass();
        UnityAdsLoadOptions opts = new UnityAdsLoadOptions();
        opts.setObjectId(uuid);
        String str2 = adMarkup;
        // Markup is set only when provided; when it is null the options carry none.
        if (str2 != null) {
        	opts.setAdMarkup(str2);
        }
        wrapper.getClass();
        // The loader itself is passed as the listener, so it receives the load callbacks.
        UnityAds.load(adLoader.placementId, opts, adLoader);
    }

    @Override // com.unity3d.ads.IUnityAdsInitializationListener
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String str) {
        String str2 = "Unity Ads initialization failed for game ID '" + gameId + "' with error message: " + str;
        AdError initError = AdErrorMapper.toInitError(unityAdsInitializationError, str2);
        initError.toString();
        // An initialization failure is reported as a load failure through the loader's callback.
        loader.loadCallback.onFailure(initError);
    }
}
