// Stand-in for the AppLovin MAX SDK: told of an ad's revenue; the tree only passes it along.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
}
