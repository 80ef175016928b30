/*
 * A mutable flag plus invalidate, which takes the scope and a possibly null changed instance and
 * answers with an InvalidationOutcome.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The composition a RecomposeScopeEntry belongs to: told when a value one of its scopes read has
 * changed, and flagged (pendingInvalidScopes) when a scope of it was disposed.
 */
interface OwnerComposition {
    var pendingInvalidScopes: Boolean

    fun invalidate(scope: RecomposeScopeEntry, instance: Any?): InvalidationOutcome
}
