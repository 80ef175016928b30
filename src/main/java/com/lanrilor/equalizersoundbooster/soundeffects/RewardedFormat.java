/*
 * Single rewarded format instance, a stateless marker subclass of AdFormat3.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class RewardedFormat extends AdFormat3 {

    public static final RewardedFormat INSTANCE = new RewardedFormat();

}
