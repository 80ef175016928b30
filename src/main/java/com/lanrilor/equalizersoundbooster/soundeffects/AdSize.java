package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Ad dimensions in dp; the request code converts them to pixels using the screen density.
 */
public final class AdSize {
    /**
     * Medium Rectangle size: width {@code 300}, height {@code 250}.
     */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    /**
     * Banner size: width {@code 320}, height {@code 50}.
     */
    public static final AdSize BANNER = new AdSize(320, 50);

    /**
     * Leaderboard size: width {@code 728}, height {@code 90}.
     */
    public static final AdSize LEADERBOARD = new AdSize(728, 90);

    /**
     * Wide Skyscraper size: width {@code 160}, height {@code 600}.
     */
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600);

    public final int width;
    public final int height;

    /**
     * Values are not validated, so zero or negative sizes are passed on unchanged.
     */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
