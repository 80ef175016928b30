// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): a banner size.
package com.applovin.sdk;

public final class AppLovinAdSize {
}
