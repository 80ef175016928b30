/*
 * Translates Unity Ads initialization, load, show and banner failures into Google Mobile Ads
 * errors or codes, picks a Unity banner size for a requested AdSize, and writes the non-behavioral
 * user flag into Unity metadata. Each to...Error method switches on the Unity enum to get a fixed
 * code, then hands that code and the description to createAdError, so every AdError built here
 * carries the same domain string. The helpers are static and share no state, so they can be called
 * in any order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MediationUtils;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;

public abstract class AdErrorMapper {

    /**
     * Returns true only when both strings are non-null and non-empty; one null or empty argument
     * is enough to give false.
     */
    public static boolean isNotEmpty(String str1, String str2) {
        return !TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2);
    }

    /**
     * Every AdError built in this class gets the domain "com.unity3d.ads" here, so callers can
     * tell these errors apart from other sources by domain alone.
     */
    public static AdError createAdError(int errorCode, String errorDescription) {
        return new AdError(errorCode, errorDescription, "com.unity3d.ads");
    }

    /**
     * Initialization failures map into the 300 range: the three listed values get 301 to 303, and
     * any other value gets 300. For example, INVALID_ARGUMENT gives AdError(302, errorDescription,
     * "com.unity3d.ads"). A null error throws NullPointerException at the switch.
     */
    public static AdError toInitError(
            UnityAds.UnityAdsInitializationError error, String errorDescription) {
        int errorCode;
        switch (error) {
            case INTERNAL_ERROR:
                errorCode = 301;
                break;
            case INVALID_ARGUMENT:
                errorCode = 302;
                break;
            case AD_BLOCKER_DETECTED:
                errorCode = 303;
                break;
            default:
                errorCode = 300;
        }
        return createAdError(errorCode, errorDescription);
    }

    /**
     * Load failures use the 400 range in case order, so NO_FILL gives 404 and TIMEOUT gives 405;
     * unlisted values give 400.
     */
    public static AdError toLoadError(
            UnityAds.UnityAdsLoadError error, String errorDescription) {
        int errorCode;
        switch (error) {
            case INITIALIZE_FAILED:
                errorCode = 401;
                break;
            case INTERNAL_ERROR:
                errorCode = 402;
                break;
            case INVALID_ARGUMENT:
                errorCode = 403;
                break;
            case NO_FILL:
                errorCode = 404;
                break;
            case TIMEOUT:
                errorCode = 405;
                break;
            default:
                errorCode = 400;
        }
        return createAdError(errorCode, errorDescription);
    }

    /**
     * Returns a bare int read from error.errorCode rather than an AdError; NO_FILL gives 204, and
     * unlisted codes give 200.
     */
    public static int toBannerErrorCode(BannerErrorInfo error) {
        switch (error.errorCode) {
            case UNKNOWN:
                return 201;
            case NATIVE_ERROR:
                return 202;
            case WEBVIEW_ERROR:
                return 203;
            case NO_FILL:
                return 204;
            default:
                return 200;
        }
    }

    /**
     * Show failures use the 500 range, 501 through 507 in the order of the cases, and 500 for
     * anything else.
     */
    public static AdError toShowError(
            UnityAds.UnityAdsShowError error, String errorDescription) {
        int errorCode;
        switch (error) {
            case NOT_INITIALIZED:
                errorCode = 501;
                break;
            case NOT_READY:
                errorCode = 502;
                break;
            case VIDEO_PLAYER_ERROR:
                errorCode = 503;
                break;
            case INVALID_ARGUMENT:
                errorCode = 504;
                break;
            case NO_CONNECTION:
                errorCode = 505;
                break;
            case ALREADY_SHOWING:
                errorCode = 506;
                break;
            case INTERNAL_ERROR:
                errorCode = 507;
                break;
            default:
                errorCode = 500;
        }
        return createAdError(errorCode, errorDescription);
    }

    /**
     * Only BANNER and LEADERBOARD are offered as candidates; MediationUtils.findClosestSize picks
     * the one that best matches the request, and its width and height become the Unity size. When
     * no candidate fits, the method returns null, so callers must handle a missing size.
     */
    public static UnityBannerSize findBannerSize(Activity activity, AdSize adSize) {
        ArrayList<AdSize> potentials = new ArrayList<>();
        potentials.add(AdSize.BANNER);
        potentials.add(AdSize.LEADERBOARD);

        AdSize closestSize = MediationUtils.findClosestSize(activity, adSize, potentials);

        if (closestSize != null) {
            return new UnityBannerSize(closestSize.getWidth(), closestSize.getHeight());
        }
        return null;
    }

    /**
     * Only 0 writes false; any other value, not just 1, writes true. The value is set on a fresh
     * MetaData and then written by commit().
     */
    public static void setNonBehavioral(int nonBehavirol, Context context) {
        MetaData metaData = new MetaData(context);
        if (nonBehavirol == 0) {
            metaData.set("user.nonbehavioral", false);
        } else {
            metaData.set("user.nonbehavioral", true);
        }
        metaData.commit();
    }

}
