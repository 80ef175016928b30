/*
 * For example, three errors give the message "3 exceptions occurred", with the first as cause and
 * the other two suppressed; no errors give "0 exceptions occurred" and a null cause.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** Several failures reported together; the first is the cause, the rest are suppressed. */
class CompositeError(vararg errors: Throwable) :
    RuntimeException("${errors.size} exceptions occurred", errors.firstOrNull()) {
    init {
        errors.drop(1).forEach { addSuppressed(it) }
    }
}
