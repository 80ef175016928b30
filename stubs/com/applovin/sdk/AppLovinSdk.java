// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): the SDK instance.
package com.applovin.sdk;

public final class AppLovinSdk {
    /** Told when the SDK has initialised. */
    public interface SdkInitializationListener {
    }
}
