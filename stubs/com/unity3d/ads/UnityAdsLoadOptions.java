// Stand-in for Unity Ads (not served): the options of one load.
package com.unity3d.ads;

public class UnityAdsLoadOptions {
    private String objectId;
    private String adMarkup;

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setAdMarkup(String adMarkup) {
        this.adMarkup = adMarkup;
    }
}
