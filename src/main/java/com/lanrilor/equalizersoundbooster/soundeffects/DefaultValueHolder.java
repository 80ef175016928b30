/*
 * Display node acting as a ValueProvider that returns the single shared DefaultValue instance from
 * every holder; its enabled field starts false.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class DefaultValueHolder extends BaseDisplayNode implements ValueProvider {
    public static final DefaultValue DEFAULT_VALUE = new DefaultValue();
    public boolean enabled;

    public DefaultValueHolder() {
    }

    @Override
    public final Object getValue() {
        return DEFAULT_VALUE;
    }
}
