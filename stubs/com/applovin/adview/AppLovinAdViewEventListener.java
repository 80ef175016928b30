// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): ad view events.
package com.applovin.adview;

/**
 * Empty here, whereas the SDK interface declares the adOpenedFullscreen, adClosedFullscreen,
 * adLeftApplication and adFailedToDisplay callbacks.
 */
public interface AppLovinAdViewEventListener {
}
