/*
 * Builds a HelperWrapper around the given ContextProvider and a StateHolder created with 1, and
 * exposes both as final fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ComponentHolder {
    public final HelperWrapper helper;
    public final StateHolder state;

    public ComponentHolder(ContextProvider contextProviderVar) {
        HelperWrapper helperWrapperVar = new HelperWrapper(contextProviderVar);
        this.state = new StateHolder(1);
        this.helper = helperWrapperVar;
    }
}
