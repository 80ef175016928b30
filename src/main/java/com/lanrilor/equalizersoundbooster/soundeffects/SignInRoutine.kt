/*
 * Wraps the receiver and target in an OooOo0o built with code 18, passes it to the suspend runner
 * and discards the result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.facebook.login.OooOo0o

suspend fun signInRoutine(receiver: ScopeHolder, target: AnimatableState, runner: suspend (OooOo0o) -> Any?) {
    runner(OooOo0o(18, receiver, target))
}
