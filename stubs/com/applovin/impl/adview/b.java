// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an ad view's touch handler; it consumes no touches here.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

public class b {
    public static boolean OooO0O0(View view, MotionEvent event) {
        return false;
    }
}
