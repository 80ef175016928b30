package com.lanrilor.equalizersoundbooster.soundeffects;

public final class AdSessionConfig {

    public final OmImpressionType owner;

    public final OwnerType creativeOwner;

    // Falls back to OwnerType.NONE when no owner is given
    public final OwnerType impressionOwner;

    public final OmMediaRole role;

    public final boolean isolated;

    /**
     * Parameter names differ from the fields: impressionOwner is stored in owner, impressionType
     * in impressionOwner.
     */
    public AdSessionConfig(OmImpressionType impressionOwner, OmMediaRole mediaEventsOwner, OwnerType creativeType, OwnerType impressionType, boolean isolateVerificationScripts) {
        this.owner = impressionOwner;
        this.role = mediaEventsOwner;
        this.creativeOwner = creativeType;
        // impressionOwner is never null after this; creativeOwner keeps a null as given.
        if (impressionType == null) {
            this.impressionOwner = OwnerType.NONE;
        } else {
            this.impressionOwner = impressionType;
        }
        this.isolated = isolateVerificationScripts;
    }
}
