// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.content.Context;
import com.applovin.impl.t2;
import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public static class b {
        public static void OooO0o(b owner, t2 ad) {
        }

        public static void OooO00o(b owner, String value, MaxError error) {
        }
    }

    public static void OooO0oO(MaxFullscreenAdImpl owner, Activity activity, Context context, com.applovin.impl.mediation.d.b state) {
    }

    public static void OooO0O0(MaxFullscreenAdImpl owner, String first, String second, Activity activity) {
    }

    public static void OooO0OO(MaxFullscreenAdImpl owner, String first, String second, Activity activity, android.view.ViewGroup container, androidx.lifecycle.Lifecycle lifecycle) {
    }
}
