package com.lanrilor.equalizersoundbooster.soundeffects;

public final class BannerViewFactory extends ListUtil {
    /**
     * One shared instance. The class declares no state of its own.
     */
    public static final BannerViewFactory INSTANCE = new BannerViewFactory();
}
