/*
 * Ties a SCAR interstitial ad handler and an event listener to its own load and show callbacks,
 * both created with type 1 and a reference back to this adapter.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialAdAdapter extends BaseAdHandler {
   public final ScarInterstitialLoadCallback loadCallback;
   public final FullScreenAdListener showCallback;
   public final ScarInterstitialAdHandler adHandler;
   public final InterstitialEventListener listener;

   public ScarInterstitialAdAdapter(ScarInterstitialAdHandler adHandler, InterstitialEventListener listener) {
      this.loadCallback = new ScarInterstitialLoadCallback(this, 1);
      this.showCallback = new FullScreenAdListener(this, 1);
      this.adHandler = adHandler;
      this.listener = listener;
   }
}
