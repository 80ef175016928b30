package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ScopeWrapper implements ActiveJobProvider {
    public final JobNodeList scope;

    public ScopeWrapper(JobNodeList jobNodeList) {
        this.scope = jobNodeList;
    }

    @Override
    public final boolean isActive() {
        // Always reports inactive, whatever state the wrapped JobNodeList is in.
        return false;
    }

    @Override
    public final JobNodeList getJob() {
        return this.scope;
    }
}
