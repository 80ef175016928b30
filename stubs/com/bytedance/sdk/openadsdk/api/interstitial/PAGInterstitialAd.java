// Stand-in for Pangle (com.bytedance, not served): a loaded interstitial (see PAGFullScreenAd).
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGFullScreenAd;

public class PAGInterstitialAd extends PAGFullScreenAd<PAGInterstitialAdInteractionListener> {
}
