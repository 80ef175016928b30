/*
 * Copies the paywall config and design system from PayWallStyle into this holder and derives the
 * selected-package and discount-badge colours from them. viewModel and loading are lateinit and
 * must be assigned before getPayWallStyle runs, or the first access throws
 * UninitializedPropertyAccessException. Once loading ends, a coroutine in the view model's scope
 * runs ExitButtonDelayCoroutine with this holder.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import com.elrino.billing.model.VslPayWallConfig
import com.elrino.billing.model.VslPayWallSystem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

/**
 * The paywall view model's drawing state: the config and design system it draws with, and whether
 * they are being loaded.
 */
internal class PayWallState {
    lateinit var viewModel: PackageInstallViewModel
    lateinit var loading: MutableStateFlow<Boolean>
    lateinit var loadingWrapper: StateFlow<Boolean>

    var config: VslPayWallConfig? = null
    var system: VslPayWallSystem? = null

    // Whether the close button shows
    val paywallState = MutableStateFlow(false)

    fun getPayWallStyle(context: Context) {
        // Loading runs synchronously on the calling thread, so loading is true only between these
        // two assignments, and a collector may never observe true.
        loading.value = true
        config = PayWallStyle.load(context)
        // This runs after load because load is what sets PayWallStyle.system.
        system = PayWallStyle.system
        loading.value = false
        // The close button shows once the config's exit-button delay has passed
        viewModel.viewModelScope.launch(block = ExitButtonDelayCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    // The selected package's outline and badge: the config's object colour, a colour string or a gradient
    fun selectedBackground(): Any {
        // With no design system, no colour name can be resolved, so the result is black as a plain
        // colour string.
        val system = system ?: return "#000000"
        // A config without a selected-package colour falls back to the system's primary object
        // colour. That value may be a String, a Gradiant or a NewGradiant, which is why the return
        // type is Any.
        return config?.selectedPackage?.getObjectColor(system) ?: "primary".resolveObjectColor(system)
    }

    // The discount badge's text colour, packed
    fun selectedColor(): Long {
        val system = system ?: return ColorValue.UNSPECIFIED
        val color = config?.discountBadge?.getColor(system) ?: "text_primary_light".resolveTextColor(system)
        // The resolved string must be one that android.graphics.Color.parseColor accepts, such as
        // "#RRGGBB". The result is the Compose colour's packed value as a Long.
        return androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(color)).value.toLong()
    }
}
