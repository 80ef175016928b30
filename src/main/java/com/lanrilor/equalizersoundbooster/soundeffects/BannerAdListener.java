/*
 * Pairs a banner container with its AdView. Both public fields start null, and nothing here sets
 * them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

/**
 * Listener of a SCAR banner load: the container the banner goes into and the banner view, which
 * AdListenerProxy takes out of the container when the load fails.
 */
public class BannerAdListener {
    public ViewGroup container;
    public AdView adView;
}
