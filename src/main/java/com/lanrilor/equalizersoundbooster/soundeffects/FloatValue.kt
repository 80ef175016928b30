/*
 * Holds a float as a chain of snapshot records, so reads and writes go through EventLoops. The
 * head record is the entry to the chain, and reads pick a readable record from it. Writes take the
 * lock, open a new snapshot and write a writable record, then notify outside the lock. Parcelling
 * saves only the current float, so a restored instance starts with a fresh chain.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Parcel
import android.os.Parcelable

class FloatValue(f: Float) : StateObjectBase(), Parcelable, Readable, Writable, ValueProvider {

    private var head: FloatRecord

    override val policy: ObjectPredicate
        get() {
            return PreloadChecker.structuralEqual
        }

    init {
        val next = FloatRecord(f)
        // When a thread snapshot is active, a second record with the same value and snapshot id 1
        // is chained behind the head.
        if (EventLoops.threadSnapshot.get() != null) {
            val currentRecord = FloatRecord(f).apply {
                snapshotId = 1
            }
            next.next = currentRecord
        }
        head = next
    }

    override fun mergeRecords(previous: DataRecord, current: DataRecord, applied: DataRecord): DataRecord? {
        val currentRecord = current as FloatRecord
        val appliedRecord = applied as FloatRecord
        // Equal values mean the concurrent writes agree, so the current record is kept; a null
        // result leaves the conflict unmerged.
        return if (currentRecord.value == appliedRecord.value) {
            current
        } else {
            null
        }
    }

    override fun prependStateRecord(record: DataRecord) {
        head = record as FloatRecord
    }

    override fun firstStateRecord(): DataRecord = head

    fun updateValue(f: Float) {
        val currentRecord = EventLoops.currentRecord(head) as FloatRecord
        // Skipping an equal value avoids opening a new snapshot and sending a notification for a
        // write that changes nothing.
        if (currentRecord.value != f) {
            val record = head
            val snapshot = synchronized(EventLoops.lock) {
                EventLoops.newSnapshot().also { current ->
                    (EventLoops.writableRecord(record, this@FloatValue, current, currentRecord) as FloatRecord).value = f
                }
            }
            EventLoops.notifyApply(snapshot, this@FloatValue)
        }
    }

    override fun describeContents(): Int = 0

    override var value: Any?
        get() = (EventLoops.readableRecord(head, this) as FloatRecord).value
        set(obj) {
            updateValue((obj as Number).toFloat())
        }

    override fun toString(): String {
        val recordToRead = EventLoops.currentRecord(head) as FloatRecord
        return "MutableFloatState(value=${recordToRead.value})@${hashCode()}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat((EventLoops.readableRecord(head, this) as FloatRecord).value)
    }

    companion object CREATOR : Parcelable.Creator<FloatValue> {
        override fun createFromParcel(parcel: Parcel): FloatValue {
            return FloatValue(parcel.readFloat())
        }

        override fun newArray(size: Int): Array<FloatValue?> {
            return arrayOfNulls(size)
        }
    }
}
