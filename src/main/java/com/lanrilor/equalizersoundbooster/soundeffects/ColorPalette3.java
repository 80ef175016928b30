/*
 * Defines fixed colour constants as long values built by RGBAColorSpace.rgb from red, green and
 * blue components, in red, grey, variant, purple, purple-grey and rose series. Field initializers
 * and the static blocks run once, in textual order, when the class is first initialized, so every
 * rgb call happens in the sequence written, whether its result is kept or discarded. TRANSPARENT
 * is the only int member; every other constant holds whatever long rgb returns.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class ColorPalette3 {
    /**
     * Plain int zero rather than an rgb result, so it differs in type from all the other colours.
     */
    public static final int TRANSPARENT = 0;

    // Tones that are computed in sequence but not kept.
    static {
        RGBAColorSpace.rgb(0, 0, 0);
        RGBAColorSpace.rgb(0, 0, 0);
    }

    /**
     * RED_900 is the darkest red at (65,14,11); the numbered reds brighten as the number falls,
     * down to RED_100 at (249,222,220).
     */
    public static final long RED_900 = RGBAColorSpace.rgb(65, 14, 11);
    public static final long WHITE = RGBAColorSpace.rgb(255, 255, 255);
    public static final long RED_800 = RGBAColorSpace.rgb(96, 20, 16);
    public static final long RED_700 = RGBAColorSpace.rgb(140, 29, 24);
    public static final long RED_600 = RGBAColorSpace.rgb(179, 38, 30);

    static {
        // These discarded reds fill the gap between RED_600 (179,38,30) and RED_100 in rising
        // brightness; deleting or moving them changes the order of rgb calls made during
        // initialization.
        RGBAColorSpace.rgb(220, 54, 46);
        RGBAColorSpace.rgb(228, 105, 98);
        RGBAColorSpace.rgb(236, 146, 142);
        RGBAColorSpace.rgb(242, 184, 181);
    }

    public static final long RED_100 = RGBAColorSpace.rgb(249, 222, 220);

    static {
        RGBAColorSpace.rgb(252, 238, 238);
        RGBAColorSpace.rgb(255, 251, 249);
    }

    /**
     * BLACK3 and WHITE2 repeat the components of other members, so equal values appear under
     * several names.
     */
    public static final long BLACK3 = RGBAColorSpace.rgb(0, 0, 0);
    public static final long GREY_900 = RGBAColorSpace.rgb(28, 27, 31);
    public static final long WHITE2 = RGBAColorSpace.rgb(255, 255, 255);
    public static final long GREY_890 = RGBAColorSpace.rgb(32, 31, 35);
    public static final long GREY_880 = RGBAColorSpace.rgb(43, 41, 45);
    public static final long GREY_870 = RGBAColorSpace.rgb(49, 48, 51);
    /**
     * GREY_870, GREY_860 and GREY_850 share the identical components (49,48,51).
     */
    public static final long GREY_860 = RGBAColorSpace.rgb(49, 48, 51);
    public static final long GREY_850 = RGBAColorSpace.rgb(49, 48, 51);

    static {
        RGBAColorSpace.rgb(72, 70, 73);
    }

    /**
     * GREY_950 at (14,14,17) is darker than GREY_900 at (28,27,31), and GREY_940 at (20,19,23)
     * sits between them.
     */
    public static final long GREY_950 = RGBAColorSpace.rgb(14, 14, 17);

    static {
        RGBAColorSpace.rgb(96, 93, 98);
        RGBAColorSpace.rgb(120, 117, 121);
    }

    public static final long GREY_940 = RGBAColorSpace.rgb(20, 19, 23);

    static {
        RGBAColorSpace.rgb(147, 144, 148);
        RGBAColorSpace.rgb(174, 170, 174);
        RGBAColorSpace.rgb(201, 197, 202);
    }

    /**
     * From GREY_300 (221,216,221) to GREY_GREY (255,251,254) each member is lighter than the one
     * before it.
     */
    public static final long GREY_300 = RGBAColorSpace.rgb(221, 216, 221);
    public static final long GREY_200 = RGBAColorSpace.rgb(230, 225, 229);
    public static final long GREY_100 = RGBAColorSpace.rgb(236, 231, 236);
    public static final long GREY_98 = RGBAColorSpace.rgb(241, 236, 241);
    public static final long GREY_97 = RGBAColorSpace.rgb(244, 239, 244);
    public static final long GREY_96 = RGBAColorSpace.rgb(247, 242, 247);
    public static final long GREY_WHITE = RGBAColorSpace.rgb(253, 248, 253);
    public static final long GREY_GREY = RGBAColorSpace.rgb(255, 251, 254);

    static {
        RGBAColorSpace.rgb(0, 0, 0);
        RGBAColorSpace.rgb(29, 26, 34);
        RGBAColorSpace.rgb(255, 255, 255);
        RGBAColorSpace.rgb(50, 47, 55);
    }

    /**
     * VARIANT members brighten as their number rises, from VARIANT_30 at (73,69,79) to VARIANT_90
     * at (231,224,236), the reverse of the red and purple numbering.
     */
    public static final long VARIANT_30 = RGBAColorSpace.rgb(73, 69, 79);

    static {
        RGBAColorSpace.rgb(96, 93, 102);
    }

    public static final long VARIANT_50 = RGBAColorSpace.rgb(121, 116, 126);
    public static final long VARIANT_60 = RGBAColorSpace.rgb(147, 143, 153);

    static {
        RGBAColorSpace.rgb(174, 169, 180);
    }

    public static final long VARIANT_80 = RGBAColorSpace.rgb(202, 196, 208);
    public static final long VARIANT_90 = RGBAColorSpace.rgb(231, 224, 236);

    static {
        RGBAColorSpace.rgb(245, 238, 250);
        RGBAColorSpace.rgb(255, 251, 254);
        RGBAColorSpace.rgb(0, 0, 0);
    }

    /**
     * The purple series opens with PURPLE_DEEP at (33,0,93); like the purple-grey and rose series
     * below, it follows a discarded (0,0,0) call and has a member at (255,255,255).
     */
    public static final long PURPLE_DEEP = RGBAColorSpace.rgb(33, 0, 93);
    public static final long PURPLE_WHITE = RGBAColorSpace.rgb(255, 255, 255);
    public static final long PURPLE_800 = RGBAColorSpace.rgb(56, 30, 114);
    public static final long PURPLE_700 = RGBAColorSpace.rgb(79, 55, 139);
    public static final long PURPLE_600 = RGBAColorSpace.rgb(103, 80, 164);

    static {
        RGBAColorSpace.rgb(127, 103, 190);
        RGBAColorSpace.rgb(154, 130, 219);
        RGBAColorSpace.rgb(182, 157, 248);
    }

    public static final long PURPLE_200 = RGBAColorSpace.rgb(208, 188, 255);
    public static final long PURPLE_100 = RGBAColorSpace.rgb(234, 221, 255);

    static {
        RGBAColorSpace.rgb(246, 237, 255);
        RGBAColorSpace.rgb(255, 251, 254);
        RGBAColorSpace.rgb(0, 0, 0);
    }

    /**
     * PURPLE_GREY members darken as the number rises, from PURPLE_GREY_100 (232,222,248) to
     * PURPLE_GREY_900 (29,25,43).
     */
    public static final long PURPLE_GREY_900 = RGBAColorSpace.rgb(29, 25, 43);
    public static final long PURPLE_GREY_WHITE = RGBAColorSpace.rgb(255, 255, 255);
    public static final long PURPLE_GREY_800 = RGBAColorSpace.rgb(51, 45, 65);
    public static final long PURPLE_GREY_700 = RGBAColorSpace.rgb(74, 68, 88);
    public static final long PURPLE_GREY_600 = RGBAColorSpace.rgb(98, 91, 113);

    static {
        RGBAColorSpace.rgb(122, 114, 137);
        RGBAColorSpace.rgb(149, 141, 165);
        RGBAColorSpace.rgb(176, 167, 192);
        RGBAColorSpace.rgb(204, 194, 220);
    }

    public static final long PURPLE_GREY_100 = RGBAColorSpace.rgb(232, 222, 248);

    static {
        RGBAColorSpace.rgb(246, 237, 255);
        RGBAColorSpace.rgb(255, 251, 254);
        RGBAColorSpace.rgb(0, 0, 0);
    }

    /**
     * ROSE_100 (255,216,228) is the lightest kept rose; the last static block's three calls,
     * ending on (255,255,255), are the final rgb calls of initialization.
     */
    public static final long ROSE_900 = RGBAColorSpace.rgb(49, 17, 29);
    public static final long ROSE_WHITE = RGBAColorSpace.rgb(255, 255, 255);
    public static final long ROSE_800 = RGBAColorSpace.rgb(73, 37, 50);
    public static final long ROSE_700 = RGBAColorSpace.rgb(99, 59, 72);
    public static final long ROSE_600 = RGBAColorSpace.rgb(125, 82, 96);

    static {
        RGBAColorSpace.rgb(152, 105, 119);
        RGBAColorSpace.rgb(181, 131, 146);
        RGBAColorSpace.rgb(210, 157, 172);
    }

    public static final long ROSE_200 = RGBAColorSpace.rgb(239, 184, 200);
    public static final long ROSE_100 = RGBAColorSpace.rgb(255, 216, 228);

    static {
        RGBAColorSpace.rgb(255, 236, 241);
        RGBAColorSpace.rgb(255, 251, 250);
        RGBAColorSpace.rgb(255, 255, 255);
    }
}
