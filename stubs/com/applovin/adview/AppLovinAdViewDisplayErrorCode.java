// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): why an ad view failed to display.
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
    UNSPECIFIED
}
