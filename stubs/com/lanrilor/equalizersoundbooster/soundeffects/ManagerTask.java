package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Stand-in for the ad SDK's OM session task (the SDK is not served), kind 4: once an ad container
 * is filled, its OM manager, when ready (state 2), watches the ad's web view and container.
 */
public final class ManagerTask implements Runnable {
    public final AdRequestManager manager;
    public final String adSessionId;
    public final AdWebView webView;
    public final AdContainerView container;
    public final int kind;

    public ManagerTask(AdRequestManager manager, String adSessionId, AdWebView webView, AdContainerView container, int kind) {
        this.manager = manager;
        this.adSessionId = adSessionId;
        this.webView = webView;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdContainerView2 adView = adSessionId == null ? null : manager.containers.get(adSessionId);
        OmidManager omidManager = adView == null ? null : adView.getOmidManager();
        if (omidManager != null && omidManager.state == 2) {
            omidManager.bindWebView(webView);
            omidManager.bindContainer(container);
        }
    }
}
