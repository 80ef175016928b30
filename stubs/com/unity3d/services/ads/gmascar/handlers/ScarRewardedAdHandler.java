// Stand-in for Unity Ads (not served): the handler of a rewarded ad loaded through Google's SDK
// (SCAR); the tree only names it.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
