/*
 * Static helpers that hand out fresh Android ad-services builders for ad data, custom audiences,
 * join requests and trusted bidding data. They also provide a metadata setter and a fixed ad tech
 * identifier. Callers fill in and build the returned builders themselves, and the class keeps no
 * state between calls.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.adservices.common.AdData;
import android.adservices.common.AdTechIdentifier;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;

public abstract class AdServicesFactory {
    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }

    /**
     * Overwrites any metadata already on the builder with a fixed JSON-like string marking the ad
     * as not real. Returns the builder from setMetadata so calls can be chained.
     */
    public static AdData.Builder withFakeMetadata(AdData.Builder builder) {
        AdData.Builder result = builder.setMetadata("{'isRealAd': false}");
        return result;
    }

    public static AdTechIdentifier facebookAdTechId() {
        // Built from a fixed domain string, never from caller input, so every call names the same
        // ad tech.
        AdTechIdentifier result = AdTechIdentifier.fromString("facebook.com");
        return result;
    }

    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static JoinCustomAudienceRequest.Builder newJoinRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }

    /**
     * This method and the three after it have empty bodies, so calling them has no effect.
     */
    public static void noOp1() {
    }

    public static void noOp2() {
    }

    public static void noOp3() {
    }

    public static void noOp4() {
    }
}
