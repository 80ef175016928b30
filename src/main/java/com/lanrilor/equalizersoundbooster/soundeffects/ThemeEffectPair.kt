/*
 * Pairs a theme with a shimmer effect and wraps the optional config with StateFlowFactory.create.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class ThemeEffectPair( val theme: ThemeSpec,val effect: ShimmerEffect,config:ContentValue?
) {

    val config = StateFlowFactory.create(config)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality and hashCode use theme and effect only, so pairs that differ just in config are
        // equal.
        if (other == null || javaClass != other.javaClass) return false

        val that = other as ThemeEffectPair?
        if (theme != that!!.theme) return false
        if (effect != that.effect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = theme.hashCode()
        result = 31 * result + effect.hashCode()
        return result
    }
}
