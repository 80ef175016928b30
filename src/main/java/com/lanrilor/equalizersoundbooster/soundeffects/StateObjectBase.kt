/*
 * Base for state objects: subclasses hand out and extend the head of their record chain, and may
 * override mergeRecords to settle conflicting writes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A state object keeping its values in a chain of records.
 */
abstract class StateObjectBase {
    abstract fun firstStateRecord(): DataRecord

    abstract fun prependStateRecord(value: DataRecord)

    /** Resolves a write conflict between records; null leaves it unresolved. */
    open fun mergeRecords(previous: DataRecord, current: DataRecord, applied: DataRecord): DataRecord? = null
}
