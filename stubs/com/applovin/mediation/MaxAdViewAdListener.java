// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): MAX banner (ad view) events.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
}
