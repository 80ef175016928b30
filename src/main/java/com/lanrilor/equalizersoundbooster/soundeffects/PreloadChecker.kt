/*
 * Only toString is overridden, so this policy is told apart by identity and its printed name.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Holds the structural-equality policy: values equal by equals() are no change.
 */
object PreloadChecker {
    @JvmField
    val structuralEqual: ObjectPredicate = object : ObjectPredicate {
        override fun toString() = "StructuralEqualityPolicy"
    }
}
