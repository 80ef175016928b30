// Stand-in for Unity Ads (not served): the options of one load.
package com.unity3d.ads;

import java.util.HashMap;
import java.util.Map;

public class UnityAdsLoadOptions {
    private String objectId;
    private String adMarkup;
    private final Map<String, Object> values = new HashMap<>();

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setAdMarkup(String adMarkup) {
        this.adMarkup = adMarkup;
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }
}
