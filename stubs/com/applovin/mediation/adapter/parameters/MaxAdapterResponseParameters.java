// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): adapter response parameters.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
