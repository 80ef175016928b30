/*
 * Wraps a single ComponentState as a Holder in one final field.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ComponentHolder2 implements Holder {
    public final ComponentState component;

    public ComponentHolder2(ComponentState component) {
        this.component = component;
    }
}
