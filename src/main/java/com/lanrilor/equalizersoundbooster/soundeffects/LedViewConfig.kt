/*
 * Holds sixteen mutable settings, each with a default: a screen shape, border width and speed,
 * corner radii, a color array, five bangs values and five hole values. equals, hashCode and
 * toString each cover all sixteen in the same order, and colors is compared, hashed and printed by
 * content.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The empty constructor keeps every default, and callers change values by assigning the vars.
 */
class LedViewConfig() {
    var screenShape: ScreenShape = ScreenShape.FULL

    var borderWidth: Float = 20f
    var borderSpeed: Float = 5f
    var screenTopRadius: Float = 70f
    var screenBottomRadius: Float = 70f
    /**
     * Writing into this array changes what equals and hashCode see, because both read its contents
     * rather than its identity.
     */
    var colors: IntArray = AdFormat2.defaultColors

    var bangsWidth: Float = 350f
    var bangsHeight: Float = 113f
    var bangsTopRadius: Float = 54f
    var bangsBottomRadius: Float = 15f
    var bangsBottomWidth: Float = 226f

    var holeCenterX: Float = 0.5f
    var holeCenterY: Float = 0.3f
    var holeCircleHoleRadius: Float = 100f
    var holeWidth: Float = 200f
    var holeHeight: Float = 80f

    /**
     * Returns false at the first field that differs. Float fields use primitive comparison, so a
     * NaN field makes a config unequal to every other instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact LedViewConfig class can match; for null, other?.javaClass is null, so
        // equals returns false.
        if (other?.javaClass != LedViewConfig::class.java) return false

        other as LedViewConfig

        if (screenShape != other.screenShape) return false

        if (borderWidth != other.borderWidth) return false
        if (borderSpeed != other.borderSpeed) return false
        if (screenTopRadius != other.screenTopRadius) return false
        if (screenBottomRadius != other.screenBottomRadius) return false
        if (!colors.contentEquals(other.colors)) return false

        if (bangsWidth != other.bangsWidth) return false
        if (bangsHeight != other.bangsHeight) return false
        if (bangsTopRadius != other.bangsTopRadius) return false
        if (bangsBottomRadius != other.bangsBottomRadius) return false
        if (bangsBottomWidth != other.bangsBottomWidth) return false

        if (holeCenterX != other.holeCenterX) return false
        if (holeCenterY != other.holeCenterY) return false
        if (holeCircleHoleRadius != other.holeCircleHoleRadius) return false
        if (holeWidth != other.holeWidth) return false
        if (holeHeight > other.holeHeight || holeHeight != other.holeHeight) return false

        return true
    }

    /**
     * Multiplies the running result by 31 and adds each field's hash; Int overflow wraps. Every
     * field is a var, so changing one after the config is used as a HashMap key or HashSet entry
     * leaves it stored under its old hash.
     */
    override fun hashCode(): Int {
        var result = screenShape.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + borderSpeed.hashCode()
        result = 31 * result + screenTopRadius.hashCode()
        result = 31 * result + screenBottomRadius.hashCode()
        result = 31 * result + colors.contentHashCode()
        result = 31 * result + bangsWidth.hashCode()
        result = 31 * result + bangsHeight.hashCode()
        result = 31 * result + bangsTopRadius.hashCode()
        result = 31 * result + bangsBottomRadius.hashCode()
        result = 31 * result + bangsBottomWidth.hashCode()
        result = 31 * result + holeCenterX.hashCode()
        result = 31 * result + holeCenterY.hashCode()
        result = 31 * result + holeCircleHoleRadius.hashCode()
        result = 31 * result + holeWidth.hashCode()
        result = 31 * result + holeHeight.hashCode()
        return result
    }

    /**
     * Uses contentToString for colors so the output shows the values rather than an array
     * reference.
     */
    override fun toString(): String {
        var str = "LedViewConfigData("
        str += "screenShape=$screenShape, "
        str += "borderWidth=$borderWidth, "
        str += "borderSpeed=$borderSpeed, "
        str += "screenTopRadius=$screenTopRadius, "
        str += "screenBottomRadius=$screenBottomRadius, "
        str += "colors=${colors.contentToString()}, "
        str += "bangsWidth=$bangsWidth, "
        str += "bangsHeight=$bangsHeight, "
        str += "bangsTopRadius=$bangsTopRadius, "
        str += "bangsBottomRadius=$bangsBottomRadius, "
        str += "bangsBottomWidth=$bangsBottomWidth, "
        str += "holeCenterX=$holeCenterX, "
        str += "holeCenterY=$holeCenterY, "
        str += "holeCircleHoleRadius=$holeCircleHoleRadius, "
        str += "holeWidth=$holeWidth, "
        str += "holeHeight=$holeHeight"
        str += ")"
        return str
    }
}
