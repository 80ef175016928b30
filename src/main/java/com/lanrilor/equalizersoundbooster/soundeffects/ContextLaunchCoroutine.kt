package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context

/**
 * Loads the tools config with the given context on the IO dispatcher, in a scope obtained for this
 * holder.
 */
fun ToolsViewModel.launchContextLoad(context: Context) {
    val holderId = DispatcherFactory.scopeOf(this)
    val dispatcher = DispatchersHolder.dispatcher
    CoroutineLauncher.launch(
        holderId,
        IoDispatcher.instance,
        null,
        LoadToolsConfigCoroutine(context, null, this),
        // default-argument mask
        2
    )
}
