package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The companion object of BannerSize; nothing calls into it.
 */
public final class BannerSizeCompanion {
}
