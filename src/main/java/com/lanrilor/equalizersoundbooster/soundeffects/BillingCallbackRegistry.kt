/*
 * A plain holder of callbacks; the copy-on-write set lets callers iterate over it while others add
 * or remove entries.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Purchase callbacks that BillingCallback's mode 0 fans each event out to: the primary callback
 * first, then every registered one.
 */
class BillingCallbackRegistry {
    /**
     * Null when there is no primary callback.
     */
    var primaryCallback: BillingCallback? = null
    val callbacks = CopyOnWriteArraySet<BillingCallback>()
}
