/*
 * Both fields are public and mutable; they start as zero and null until whoever builds the event
 * fills them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * An OM SDK session of an ad, as the ad controller names it in the events it hooks ("iab_hook"):
 * the session type and the session id.
 */
public final class OmidEvent {
    public int sessionType;
    public String sessionId;
}
