// Stand-in for the AppLovin MAX SDK: told when an ad request starts; the tree only passes it along.
package com.applovin.mediation;

public interface MaxAdRequestListener {
}
