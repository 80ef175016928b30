/*
 * Exposes what a scope needs to decide whether a derived state changed: the comparison policy and
 * the current record.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.SnapshotMutationPolicy

/**
 * A derived state as a recompose scope checks it: its comparison policy (null: structural) and
 * its current record.
 */
interface DerivedValue {
    val policy: SnapshotMutationPolicy<Any?>?

    fun currentRecord(): DerivedRecord
}
