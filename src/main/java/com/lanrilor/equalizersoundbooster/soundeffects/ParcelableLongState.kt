/*
 * A Long state object whose value lives in a chain of LongStateRecord entries managed through
 * EventLoops snapshots, and which can be written to a Parcel. Reads resolve the readable record
 * for the current snapshot. Writes skip equal values. Otherwise they create a snapshot, write a
 * writable record under EventLoops.lock, and then call notifyApply after the lock is released.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcel
import android.os.Parcelable

class ParcelableLongState(value: Long) : StateObjectBase(), Parcelable, ReadableLongState, ValueProvider, WritableLongState {

    /**
     * The head of the record chain. prependStateRecord replaces it and firstStateRecord returns
     * it.
     */
    var state: LongStateRecord

    init {
        val first = LongStateRecord(value)
        // When a thread snapshot is present, a second record with snapshotId 1 is linked after the
        // first, both holding the initial value.
        if (EventLoops.threadSnapshot.get() != null) {
            val second = LongStateRecord(value)
            second.snapshotId = 1
            first.next = second
        }
        state = first
    }

    override fun policy(): ObjectPredicate {
        return PreloadChecker.structuralEqual
    }

    /**
     * When the current and applied records hold the same value, the current record wins the merge.
     * For example, 5 and 5 give the current record, while 5 and 6 give null.
     */
    override fun mergeRecords(previous: DataRecord, current: DataRecord, applied: DataRecord): DataRecord? {
        return if ((current as LongStateRecord).value == (applied as LongStateRecord).value) {
            current
        } else {
            null
        }
    }

    override fun prependStateRecord(value: DataRecord) {
        state = value as LongStateRecord
    }

    override fun firstStateRecord(): DataRecord {
        return state
    }

    override var value: Long
        get() = (EventLoops.readableRecord(state, this) as LongStateRecord).value
        set(value) {
            val value2 = value
            val record = EventLoops.currentRecord(state) as LongStateRecord
            // Writing the value already held creates no snapshot and sends no notification.
            if (record.value != value2) {
                val entryOrRecord = state
                // The record lookup and the write happen under one lock, so the new snapshot and
                // its record are set together.
                val snapshot = synchronized(EventLoops.lock) {
                    val newSnapshot = EventLoops.newSnapshot()
                    (EventLoops.writableRecord(
                        entryOrRecord,
                        this,
                        newSnapshot,
                        record
                    ) as LongStateRecord).value = value2
                    newSnapshot
                }
                EventLoops.notifyApply(snapshot, this)
            }
        }

    override fun toString(): String {
        return "MutableLongState(value=" + (EventLoops.currentRecord(state) as LongStateRecord).value + ")@" + hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, parcelableFlags: Int) {
        // Only the readable value is written, and CREATOR rebuilds the object from it.
        parcel.writeLong((EventLoops.readableRecord(state, this) as LongStateRecord).value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableLongState> = ParcelCreator(2)
    }
}
