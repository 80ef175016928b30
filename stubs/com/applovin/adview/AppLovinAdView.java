// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): a banner view, a plain view here.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinAdView extends FrameLayout {
    /**
     * The sdk and size are ignored, and this view never shows an ad.
     */
    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
    }
}
