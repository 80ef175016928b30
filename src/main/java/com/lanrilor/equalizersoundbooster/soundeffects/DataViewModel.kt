/*
 * Exposes one loadData entry point, with no arguments and no result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A view model whose data is (re)loaded off the main thread (refreshSuspendLambda runs loadData on
 * the IO dispatcher).
 */
interface DataViewModel {
    fun loadData()
}
