/*
 * Holds one boolean config entry with a fixed key and a default of true, shared through the
 * INSTANCE singleton.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SubscriptionPlanYearly extends BooleanConfig {
    public static final SubscriptionPlanYearly INSTANCE = new SubscriptionPlanYearly("show_303_onb3_n_native_high1", true);

    public SubscriptionPlanYearly(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
