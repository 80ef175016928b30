// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): a MAX ad.
package com.applovin.mediation;

public interface MaxAd {
}
