package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Factory of a mediated Unity banner's views; UnityInitListener builds the view itself.
 */
public final class BannerViewFactory2 {
}
