// Stand-in for Unity Ads (not served): a banner error as the SDK reports it.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    /**
     * Unity's BannerErrorInfo also carries an errorMessage.
     */
    public BannerErrorCode errorCode;
}
