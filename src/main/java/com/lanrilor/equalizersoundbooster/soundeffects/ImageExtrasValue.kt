/*
 * Value pairing a renderable with a toMap copy of its extras, so later changes to the caller's map
 * don't alter equality; equality and hash combine both fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class ImageExtrasValue(
    val image: Renderable,
    extras: Map<*, *>,
) {
    val extras: Map<*, *> = extras.toMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageExtrasValue &&
            image == other.image &&
            extras == other.extras
    }

    override fun hashCode(): Int = image.hashCode() * 31 + extras.hashCode()

    override fun toString(): String = "Value(image=$image, extras=$extras)"
}
