package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared helpers that several SDK copies reach by name: the messaging library's preferences file.
 */
public class ActivityScopes {
    public static SharedPreferences getPreferences(Context context) {
        // Messaging keeps its flags (such as proxy_retention) in its own private preferences file.
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    /** An interstitial listener's answer to a request its zone could not fill; none by default. */
    public void onRequestNotFilled(String zoneId) {
    }
}
