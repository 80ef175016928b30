/*
 * Exposes a read-only StateFlow over a private mutable one, so only onConfigLoaded can change the
 * config.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.ViewModel
import com.elrino.billing.model.ToolsConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The tools screen's view model: holds the tools config once it has loaded (null until then, or
 * when neither the remote nor the bundled config could be read).
 */
class ToolsViewModel : ViewModel() {
    private val _toolsConfig = MutableStateFlow<ToolsConfig?>(null)
    val toolsConfig: StateFlow<ToolsConfig?> = _toolsConfig

    fun onConfigLoaded(config: ToolsConfig?) {
        // StateFlow drops a value equal to the current one, so loading an equal config again emits
        // nothing.
        _toolsConfig.value = config
    }
}
