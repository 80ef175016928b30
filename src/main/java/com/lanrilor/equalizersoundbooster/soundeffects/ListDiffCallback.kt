/*
 * Compares items from two snapshots for list diffing, reading both at one shared offset.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.SubscriberList as ObjectDeque

class ListDiffCallback(
    val config: DiffOwner,
    var list: BaseDisplayNode,
    var offset: Int,
    var oldSnapshot: ObjectDeque,
    var newSnapshot: ObjectDeque,
    var detectMoves: Boolean,
) {

    fun areItemsEqual(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Positions are relative, so with offset 2, oldItemPosition 0 reads elements[2].
        val oldData = oldSnapshot.elements[oldItemPosition + offset] as Holder
        val newData = newSnapshot.elements[newItemPosition + offset] as Holder
        return if (oldData != newData) {
            // Holders that are not equal still match if they share a runtime class.
            if (oldData::class != newData::class) false else true
        } else {
            true
        }
    }
}
