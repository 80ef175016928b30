/*
 * Runs loadToolsConfig for this view model on the IO dispatcher inside viewModelScope. The work
 * therefore stays off the main thread and is cancelled when the view model is cleared.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ToolsViewModel.launchContextLoad(context: Context) {
    val holderId = viewModelScope
    holderId.launch(
        Dispatchers.IO,
        block = { loadToolsConfig(context, this@launchContextLoad) },
    )
}
