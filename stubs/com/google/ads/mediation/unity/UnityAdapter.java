// Stand-in for the AdMob Unity Ads adapter (not served): only its class is named, as the source of
// the interstitial events the tree forwards.
package com.google.ads.mediation.unity;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public class UnityAdapter implements MediationInterstitialAdapter {
}
