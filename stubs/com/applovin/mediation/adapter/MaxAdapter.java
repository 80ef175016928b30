// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): a mediation adapter.
package com.applovin.mediation.adapter;

public interface MaxAdapter {
    interface OnCompletionListener {
    }
}
