/*
 * Links one recompose scope to its owning composition: value changes go to composition.invalidate,
 * and dispose detaches the entry.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.structuralEqualityPolicy

class RecomposeScopeEntry(
    composition: OwnerComposition?
) {
    var composition: OwnerComposition? = composition

    /**
     * False once disposed, or when dependencyRecord is null or reports that it is invalid.
     */
    val valid: Boolean
        get() = composition != null && (dependencyRecord?.isValid() ?: false)

    var flags = 0
    var dependencyRecord: Anchor? = null
    var observer: Function2<*, *, *>? = null
    var recomposeScope: InstanceTokenMap? = null
    var snapshotState: DependencyValues? = null
    var invalidCount = 0

    fun onValueChanged(value: Any?): InvalidationOutcome {
        composition?.invalidate(this, value)?.let { return it }
        return InvalidationOutcome.IGNORED
    }

    /**
     * pendingInvalidScopes is set before the reference is dropped; dependencyRecord, observer and
     * flags are kept.
     */
    fun dispose() {
        composition?.pendingInvalidScopes = true
        composition = null
        recomposeScope = null
        snapshotState = null
    }

    /**
     * Sets or clears only bit 0x20 and leaves the other flags intact.
     */
    fun setRequiresRecompose(value: Boolean) {
        if (value) {
            flags = flags or 0x20
            return
        }
        flags = flags and 0x20.inv()
    }

    companion object {
        @JvmStatic
        fun isRead(derivedState: DerivedValue, values: DependencyValues): Boolean {
            var policy = derivedState.policy
            if (policy == null) {
                policy = structuralEqualityPolicy()
            }
            return !policy.equivalent(derivedState.currentRecord().currentValue, values.valueOf(derivedState))
        }
    }
}
