/*
 * String config entry keyed "paywall_design_system", exposed as one shared constant built on
 * StringConfig.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class PaywallDesignSystem extends StringConfig {
    public static final PaywallDesignSystem PAYWALL_DESIGN_SYSTEM = new PaywallDesignSystem("paywall_design_system", "");

    public PaywallDesignSystem(String key, String defaultValue) {
        super(key);
    }
}
