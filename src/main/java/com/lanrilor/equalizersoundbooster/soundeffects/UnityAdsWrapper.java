package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The Unity Ads SDK's entry points as a UnityAdLoader holds them; its callers call no members of
 * it yet.
 */
public final class UnityAdsWrapper {
}
