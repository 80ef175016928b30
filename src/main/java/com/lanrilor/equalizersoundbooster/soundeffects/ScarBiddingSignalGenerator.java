/*
 * Collects bidding signals from the Google Mobile Ads SDK by asking it to generate query info for
 * one ad format. generateSignals picks a signal key for the format and passes it to
 * generateQueryInfo. generateQueryInfo builds an ad request carrying the configured request agent
 * and an AdMob extras bundle. It then starts asynchronous query-info generation. The result goes
 * to a QueryInfoCallback that holds the key and a SignalPair wrapping the caller's holder and
 * listener.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

public final class ScarBiddingSignalGenerator extends SignalGeneratorBase {
    public DataWrapper config;

    @Override
    public final void generateSignals(Context context, AdFormat4 adFormat, SignalDispatchGroup signalStateHolder, SignalPair signalCollectingListener) {
        String key;
        switch (adFormat) {
            case BANNER:
                key = "gmaScarBiddingBannerSignal";
                break;
            case INTERSTITIAL:
                key = "gmaScarBiddingInterstitialSignal";
                break;
            case REWARDED:
                key = "gmaScarBiddingRewardedSignal";
                break;
            default:
                // Formats other than the three listed get an empty key, but query info is still
                // requested for them.
                key = "";
        }
        generateQueryInfo(context, key, adFormat, signalStateHolder, signalCollectingListener);
    }

    @Override
    public final void generateQueryInfo(Context context, String code, AdFormat4 adFormat, SignalDispatchGroup signalStateHolder, SignalPair signalCollectingListener) {
        DataWrapper config = this.config;

        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        // The config payload must be a RequestPayload, or the cast throws before any request is
        // built.
        RequestPayload requestPayload = (RequestPayload) config.payload;

        builder = builder.setRequestAgent(requestPayload.requestAgent);
        Bundle bundle = new Bundle();
        bundle.putString("query_info_type", "requester_type_5");
        AdRequest adRequest = builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        SignalPair queryInfoFetchListener = new SignalPair(signalStateHolder, signalCollectingListener);
        // The key and holder must be set before QueryInfo.generate is called, because the SDK
        // reports the generated signal to this callback later.
        QueryInfoCallback callback = new QueryInfoCallback(0);
        callback.key = code;
        callback.holder = queryInfoFetchListener;
        com.google.android.gms.ads.AdFormat gmaAdFormat;
        switch (adFormat) {
            case BANNER:
                gmaAdFormat = com.google.android.gms.ads.AdFormat.BANNER;
                break;
            case REWARDED:
                gmaAdFormat = com.google.android.gms.ads.AdFormat.REWARDED;
                break;
            // Interstitial and any unlisted format both map to the interstitial ad format.
            default:
                gmaAdFormat = com.google.android.gms.ads.AdFormat.INTERSTITIAL;
                break;
        }
        QueryInfo.generate(context, gmaAdFormat, adRequest, callback);
    }
}
