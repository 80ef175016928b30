// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an AppLovin ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
