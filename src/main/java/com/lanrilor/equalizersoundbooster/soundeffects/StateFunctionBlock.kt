/*
 * Packs several callbacks into one Function1: mode picks the body, and three untyped slots plus an
 * Int hold the captured values, which invoke casts back. Mode 0 records, for each ValueHolder
 * passed in, the smallest relative read level seen. Mode 1 and the fallback run a read check on
 * two state objects. Mode 2 places the measured children of a row.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.Serializable

class StateFunctionBlock private constructor(
    @JvmField val mode: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val index: Int
) : LambdaBase(1), Function1<Any?, Any?> {
    constructor(
        derivedState: DerivedState<*>,
        readVersion: ReadVersion,
        lastObservedValues: ObjectIntMap<*>,
        nestedReadLevel: Int
    ) : this(
        mode = 0,
        first = derivedState,
        second = readVersion,
        third = lastObservedValues,
        index = nestedReadLevel
    )

    /**
     * The argument order differs from the primary constructor: index comes third and mode last.
     */
    constructor(first: Any?, second: Any?, index: Int, third: Serializable?, mode: Int) :
        this(mode, first, second, third, index)

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val stateValueHolder = p1
                val derivedState = first as DerivedState<*>
                val readVersion = second as ReadVersion
                val lastObservedValues = third as ObjectIntMap<Any>

                // The following condition will be `true` if we read the result
                // of this derived state during the state recalculation.
                if (stateValueHolder === derivedState) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                if (stateValueHolder is ValueHolder<*>) {
                    // Keeps the smaller of the new and the stored level. For example, index 3 and
                    // version 1 give 2; a stored 5 becomes 2, and a missing entry counts as
                    // Int.MAX_VALUE, so 2 is stored.
                    val timestamp = index - readVersion.version
                    val minimum = minOf(
                        timestamp,
                        lastObservedValues.find(stateValueHolder).let { idx -> if (idx >= 0) lastObservedValues.values[idx] else Int.MAX_VALUE }
                    )
                    lastObservedValues.put(minimum, stateValueHolder)
                }
                return Unit
            }
            1 -> {
                val cancellable = p1 as Cancellable
                val reader = third as ReadScope
                val result = canRead(
                    first as StateObject,
                    second as StateObject,
                    index,
                    reader
                )
                // Returns null in place of false once the cancellable is cancelled; true is always
                // returned as is.
                return if (!result && cancellable.isCancelled()) null else result
            }
            2 -> {
                val measureScope = p1 as MeasureRequest
                val measurables = first as Array<MeasurePolicy>
                for (i in measurables.indices) {
                    val measurable: MeasurePolicy = measurables[i]
                    val isFlexible = measurable.parentData is FlexibleMarker
                    val v = measurable.offset
                    // For example, index 100 and offset 40 give align(0, 60); the x position comes
                    // from the IntArray at the same position as the child.
                    val v1 = index - v
                    val crossAxisPos = (second as RowMeasurePolicy).verticalAlignment.align(0, v1)
                    MeasureRequest.place(measureScope, measurable, (third as IntArray)[i], crossAxisPos)
                }
                return Unit
            }
            else -> {
                // Every mode other than 0, 1 and 2 lands here, negative values included.
                val cancellable = p1 as Cancellable
                val reader = third as ReadScope
                val result = CloseableUtils.searchFocusableChildren(
                    index, reader, first as StateObject, second as ContentValue
                )
                return if (!result && cancellable.isCancelled()) null else result
            }
        }
    }
}
