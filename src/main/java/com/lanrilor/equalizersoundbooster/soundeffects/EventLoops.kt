/*
 * Every record helper is a pass-through: readableRecord and currentRecord return the record they
 * are given, writableRecord returns candidate, and the state and snapshot arguments are never
 * read. notifyApply does nothing. A caller therefore reads and writes the same record objects it
 * already holds. newSnapshot only reports this thread's threadSnapshot value, which is null unless
 * something set it. The lock, pinningTable and openIds are shared across threads, and releasePin
 * is the only code here that touches them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Reads and writes of state records. No snapshot is opened in this app, so a read sees the
 * newest record and a write goes to the record the read saw.
 */
object EventLoops {
    @JvmField
    val lock = Any()

    /** The snapshot open on this thread, null outside any snapshot. */
    @JvmField
    val threadSnapshot = ThreadLocal<Any?>()

    /** The ids open snapshots pin, each pin a handle from add. */
    @JvmField
    val pinningTable = PinningTable()

    /** The ids of the snapshots still open. */
    @JvmField
    var openIds = IntBitSet.EMPTY

    /** Gives back a pin pinningTable.add handed out; the caller holds lock. */
    @JvmStatic
    fun releasePin(handle: Int) {
        pinningTable.remove(handle)
    }

    /** The record a read of state sees. */
    fun readableRecord(record: DataRecord, state: StateObjectBase): DataRecord = record

    /** The current record, read without telling anyone. */
    fun currentRecord(record: DataRecord): DataRecord = record

    /** The snapshot a write goes to. */
    fun newSnapshot(): Any? = threadSnapshot.get()

    /** The record to write the new value into. */
    fun writableRecord(record: DataRecord, state: StateObjectBase, snapshot: Any?, candidate: DataRecord): DataRecord = candidate

    /** Tells the snapshot that state was written; with no snapshot nobody listens. */
    fun notifyApply(snapshot: Any?, state: StateObjectBase) {
    }
}
