/*
 * Immutable settings for an ad session, set once in the constructor and read through public final
 * fields. A null fourth argument is replaced at construction, so impressionOwner is never null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class AdSessionConfig {

    public final CreativeType owner;

    public final SessionOwner creativeOwner;

    // Falls back to SessionOwner.NONE when no owner is given
    public final SessionOwner impressionOwner;

    public final ImpressionType role;

    public final boolean isolated;

    /**
     * Arguments are stored by position, not by their parameter names: the first goes to owner, the
     * second to role, the third to creativeOwner and the fourth to impressionOwner.
     */
    public AdSessionConfig(CreativeType impressionOwner, ImpressionType mediaEventsOwner, SessionOwner creativeType, SessionOwner impressionType, boolean isolateVerificationScripts) {
        this.owner = impressionOwner;
        this.role = mediaEventsOwner;
        this.creativeOwner = creativeType;
        if (impressionType == null) {
            this.impressionOwner = SessionOwner.NONE;
        } else {
            this.impressionOwner = impressionType;
        }
        this.isolated = isolateVerificationScripts;
    }
}
