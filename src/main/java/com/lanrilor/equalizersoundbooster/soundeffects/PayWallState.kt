package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import com.elrino.billing.model.VslPayWallConfig
import com.elrino.billing.model.VslPayWallSystem
import kotlinx.coroutines.flow.MutableStateFlow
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

    fun getPayWallStyle(context: Context) {
        loading.value = true
        config = PayWallStyle.load(context)
        system = PayWallStyle.system
        loading.value = false
    }
}
