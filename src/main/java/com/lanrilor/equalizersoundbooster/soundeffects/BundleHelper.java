/*
 * A static helper that wraps one string key and value in a new Bundle.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Bundle;

/**
 * Builds the small bundles passed to the billing service.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static Bundle stringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        // A null value is stored as a null entry under key.
        bundle.putString(key, value);
        return bundle;
    }
}
