// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): a MAX banner, a plain view here.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Context context) {
        // The ad unit ID is ignored and nothing loads here, unlike the SDK's banner, which
        // requests an ad for that unit.
        super(context);
    }

    /** The plain banner never refreshes, so there is nothing to stop. */
    public void stopAutoRefresh() {
    }
}
