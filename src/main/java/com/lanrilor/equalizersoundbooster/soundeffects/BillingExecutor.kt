/*
 * A single-method contract; the implementation decides when completionHandler runs.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

// Runs a billing query of one product type, then completionHandler
interface BillingExecutor {
    fun execute(productType: SkuTypeHolder, completionHandler: Runnable)
}
