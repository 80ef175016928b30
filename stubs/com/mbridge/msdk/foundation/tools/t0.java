// Stand-in for Mintegral (com.mbridge, not served): dp to pixel conversion.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;

public final class t0 {
    public static int a(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
