/*
 * Holds shared constants: a ConfigStore built from ConfigFactory.DEFAULT and two SpacingSpec
 * values, where each of small's four values is half the matching large one.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class DefaultSpacing {

    public static final ConfigStore defaultStyle;
    public static final SpacingSpec largeSpacing;
    public static final SpacingSpec smallSpacing;

    static {
        ConfigFactory configFactory = ConfigFactory.DEFAULT;

        defaultStyle = new ConfigStore(configFactory);
        largeSpacing = new SpacingSpec(0.16F, 0.24F, 0.08F, 0.24F);
        smallSpacing = new SpacingSpec(0.08F, 0.12F, 0.04F, 0.12F);
    }
}
