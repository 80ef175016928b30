// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): the listener for a bid token request.
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
}
