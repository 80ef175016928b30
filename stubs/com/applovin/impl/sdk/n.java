// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): the SDK logger; it writes nothing here.
package com.applovin.impl.sdk;

public class n {
    public void a(String tag, String message) {
    }
}
