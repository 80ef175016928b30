/*
 * An immutable record of one pointer change: id, uptime, packed positions, press state, pressure,
 * tool type, hover flag, historical samples and scroll delta. Packed Long positions are compared
 * and printed through FrameTime helpers, and the id through PointerId, while the other fields use
 * plain equality. hashCode folds the fields with multiplier 31 in the same order equals uses.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.input.pointer.HistoricalChange

class PointerInputEventData(
    val id: Long,
    val uptime: Long,
    val positionOnScreen: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val type: Int,
    val activeHover: Boolean,
    val historical: ArrayList<HistoricalChange>,
    val scrollDelta: Long,
    val originalEventPosition: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputEventData) return false
        val other2 = other as PointerInputEventData
        // Pressure uses compareTo, not ==. So NaN equals NaN, and 0.0f differs from -0.0f.
        return PointerId.equalsImpl(id, other2.id) &&
            uptime == other2.uptime &&
            FrameTime.sameTime(positionOnScreen, other2.positionOnScreen) &&
            FrameTime.sameTime(position, other2.position) &&
            down == other2.down &&
            pressure.compareTo(other2.pressure) == 0 &&
            type == other2.type &&
            activeHover == other2.activeHover &&
            historical == other2.historical &&
            FrameTime.sameTime(scrollDelta, other2.scrollDelta) &&
            FrameTime.sameTime(originalEventPosition, other2.originalEventPosition)
    }

    override fun hashCode(): Int {
        var hash = id.hashCode() * 31
        hash = HashHelper.longHash(hash, 31, uptime)
        hash = HashHelper.longHash(hash, 31, positionOnScreen)
        hash = HashHelper.longHash(hash, 31, position)
        hash = HashHelper.booleanHash(hash, 31, down)
        hash = HashHelper.floatHash(pressure, hash, 31)
        hash = HashHelper.intHash(type, hash, 31)
        hash = HashHelper.booleanHash(hash, 31, activeHover)
        // The historical list hash is added before multiplying, unlike the HashHelper steps around
        // it.
        hash = (historical.hashCode() + hash) * 31
        hash = HashHelper.longHash(hash, 31, scrollDelta)
        // The last field is added without a further multiply.
        return hash + originalEventPosition.hashCode()
    }

    override fun toString(): String {
        // The numeric type is kept in the field and only mapped for display. For example, type 2
        // prints "Mouse" and type 7 prints "Unknown".
        val tool = when (type) {
            1 -> "Touch"
            2 -> "Mouse"
            3 -> "Stylus"
            4 -> "Eraser"
            else -> "Unknown"
        }
        return "PointerInputEventData(id=${PointerId.toStringImpl(id)}" +
            ", uptime=$uptime" +
            ", positionOnScreen=${FrameTime.formatOffset(positionOnScreen)}" +
            ", position=${FrameTime.formatOffset(position)}" +
            ", down=$down" +
            ", pressure=$pressure" +
            ", type=$tool" +
            ", activeHover=$activeHover" +
            ", historical=$historical" +
            ", scrollDelta=${FrameTime.formatOffset(scrollDelta)}" +
            ", originalEventPosition=${FrameTime.formatOffset(originalEventPosition)})"
    }
}
