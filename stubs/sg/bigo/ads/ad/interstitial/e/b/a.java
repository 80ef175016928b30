// Stand-in for Bigo Ads (sg.bigo, not served): a layout of the interstitial ad.
package sg.bigo.ads.ad.interstitial.e.b;

import android.content.Context;
import android.widget.LinearLayout;

public class a extends LinearLayout {
    public a(Context context) {
        super(context);
    }
}
