// Stand-in for the AppLovin MAX SDK (not on the class path; the tree calls internals no served
// version has): an SDK internal that the tree only passes along; its calls do nothing here.
package com.applovin.impl;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

import java.util.Map;

public class l2 {
    public static void OooOOO(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view, AppLovinAdViewDisplayErrorCode code) {
    }

    public static void OooOO0O(AppLovinBidTokenCollectionListener listener, String token) {
    }

    public static void OooOooo(AppLovinBidTokenCollectionListener listener, String token) {
    }

    public static void Oooo0OO(AppLovinAdRewardListener listener, AppLovinAd ad, Map params) {
    }

    public static void OooOoo0(AppLovinAdRewardListener listener, AppLovinAd ad, Map params) {
    }

    public static void OooOo0O(AppLovinAdRewardListener listener, AppLovinAd ad, Map params) {
    }

    public static void OooOo00(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view) {
    }

    public static void OooOO0o(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view) {
    }

    public static void Oooo00O(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view) {
    }

    public static void OooOoOO(boolean expanded, MaxAdViewAdListener listener, MaxAd ad) {
    }

    public static void OooOOOo(boolean expanded, MaxAdViewAdListener listener, MaxAd ad) {
    }

    public static void OooOo0o(boolean flag, MaxAdRevenueListener listener, MaxAd ad) {
    }

    public static void OooOooO(boolean flag, MaxAdRequestListener listener, String adUnitId) {
    }

    public static void OooOo(com.applovin.mediation.MaxAdReviewListener listener, String value, com.applovin.mediation.MaxAd ad) {
    }
}
