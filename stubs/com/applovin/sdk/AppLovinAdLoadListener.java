// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): the result of an AppLovin ad load.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
