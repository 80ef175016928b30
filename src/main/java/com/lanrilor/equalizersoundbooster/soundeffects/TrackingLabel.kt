package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Tracking label holding the full list of user tiers; the user tiers themselves are always null.
 */
public class TrackingLabel(fullTiers: Array<String>) {
    /**
     * The tiers are held as a List so that equals and hashCode compare contents, since arrays
     * compare by identity.
     */
    val fullTiers: List<String> = fullTiers.toList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingLabel) return false
        return fullTiers == other.fullTiers
    }

    override fun hashCode(): Int = fullTiers.hashCode()

    /**
     * userTiers is always printed as null, and USER_TIERS is not consulted.
     */
    override fun toString(): String = "TrackingLabel(userTiers=null, fullTiers=$fullTiers)"

    public companion object {
        @JvmField
        public val USER_TIERS: Array<String> = arrayOf("user_tier1", "user_tier2", "user_tier3")
    }
}
