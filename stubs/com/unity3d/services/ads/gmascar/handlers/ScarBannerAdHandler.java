// Stand-in for Unity Ads (not served): the handler of a banner ad loaded through Google's SDK
// (SCAR); the tree only names it.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarBannerAdHandler {
}
