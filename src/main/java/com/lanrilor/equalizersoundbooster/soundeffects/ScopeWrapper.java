package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ScopeWrapper implements ActiveJobProvider {
    public final ActiveJob scope;

    public ScopeWrapper(ActiveJob jobNodeList) {
        this.scope = jobNodeList;
    }

    @Override
    public final boolean isActive() {
        // Always reports inactive, whatever state the wrapped ActiveJob is in.
        return false;
    }

    @Override
    public final ActiveJob getJob() {
        return this.scope;
    }
}
