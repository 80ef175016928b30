// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): the listener for a rewarded ad's reward.
package com.applovin.sdk;

public interface AppLovinAdRewardListener {
}
