// Stand-in for Unity Ads (not served): metadata for the SDK; values are kept here and commit()
// has no SDK to hand them to.
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MetaData {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * The context is dropped here, whereas Unity's MetaData keeps it for commit().
     */
    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        values.put(key, value);
        return true;
    }

    public void commit() {
    }
}
