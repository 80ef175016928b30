/*
 * Holds one mutable index that marks the current slot of a scan.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The slot a scan of a ByteBucketSet is at (SlotFlowCollector sets it before handing the slot on).
 */
class SlotCursor {
    var index: Int = 0
}
