// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): a MAX native ad.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
