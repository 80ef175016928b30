// Stand-in for Unity Ads (not served): its bridge to Firebase Analytics, which here is the
// Firebase Analytics stand-in.
package com.unity3d.services.core.fid;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FIdStaticBridge {
    public FirebaseAnalytics getInstance(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }
}
