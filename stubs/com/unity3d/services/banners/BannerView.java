// Stand-in for Unity Ads (not served): a Unity banner view; it keeps its listener, and a load
// does nothing since no Unity SDK runs here.
package com.unity3d.services.banners;

import android.app.Activity;

import com.unity3d.ads.UnityAdsLoadOptions;

public class BannerView {
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load(UnityAdsLoadOptions options) {
    }

    /**
     * This is empty here, whereas Unity's IListener declares callbacks such as onBannerLoaded and
     * onBannerFailedToLoad.
     */
    public interface IListener {
    }
}
