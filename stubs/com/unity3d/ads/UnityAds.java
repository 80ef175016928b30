// Stand-in for Unity Ads (not served): the result and error kinds the tree names, and loads that
// succeed as in test mode.
package com.unity3d.ads;

public final class UnityAds {
    private UnityAds() {
    }

    // Loads succeed on the main looper, as in test mode.
    public static void load(String placementId, UnityAdsLoadOptions options, IUnityAdsLoadListener listener) {
        // The options are ignored and every placement loads, whereas Unity's load can instead call
        // onUnityAdsFailedToLoad, for example with NO_FILL or TIMEOUT.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onUnityAdsAdLoaded(placementId));
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }

    public enum UnityAdsLoadError {
        INITIALIZE_FAILED,
        INTERNAL_ERROR,
        INVALID_ARGUMENT,
        NO_FILL,
        TIMEOUT
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR,
        INVALID_ARGUMENT,
        AD_BLOCKER_DETECTED
    }

    public enum UnityAdsShowError {
        NOT_INITIALIZED,
        NOT_READY,
        VIDEO_PLAYER_ERROR,
        INVALID_ARGUMENT,
        NO_CONNECTION,
        ALREADY_SHOWING,
        INTERNAL_ERROR
    }
}
