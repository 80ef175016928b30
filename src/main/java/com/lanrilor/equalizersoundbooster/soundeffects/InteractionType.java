package com.lanrilor.equalizersoundbooster.soundeffects;

public enum InteractionType {
    /**
     * toString yields the wire string, such as "invitationAccept", not the constant name.
     */
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    String interactionType;

    InteractionType(String str) {
        this.interactionType = str;
    }

    @Override
    public String toString() {
        return this.interactionType;
    }
}
