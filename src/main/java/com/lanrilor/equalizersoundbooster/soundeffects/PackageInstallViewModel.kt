package com.lanrilor.equalizersoundbooster.soundeffects

internal class PackageInstallViewModel : BaseViewModel() {
    private val _packageStateFlow: MutableStateFlow<PackageState> =
        StateFlowFactory.create(PackageState("", 2))
    internal val packageStateFlow: SelectionStateWrapper<PackageState> =
        SelectionStateWrapper(_packageStateFlow)
    internal val stateHolder: WaterDropSettingBinding = WaterDropSettingBinding().apply {
        viewModel = this@PackageInstallViewModel
        loading = StateFlowFactory.create(false)
        loadingWrapper = SelectionStateWrapper(loading)
    }

    internal val loadingFlow: SelectionStateWrapper<Boolean> = stateHolder.loadingWrapper

    private val _dialogFlow: MutableStateFlow<DialogState> =
        StateFlowFactory.create(DialogState("", null))
    internal val dialogFlow: SelectionStateWrapper<DialogState> =
        SelectionStateWrapper(_dialogFlow)

    /**
     * Once set, the flag is never cleared here, so only the first requestInstall on this instance
     * takes effect.
     */
    private var pending = false

    internal fun requestInstall(
        status: Int,
        packageId: String
    ) {
        if (!pending) {
            pending = true
            setPackage(status, packageId)
        }
    }

    /**
     * Retries the compare-and-set until it wins, so a concurrent write can't be lost; the new
     * state replaces the old one outright.
     */
    internal fun setPackage(status: Int, packageId: String) {
        do {
            val current = _packageStateFlow.value
        } while (!_packageStateFlow.compareAndSet(current, PackageState(packageId, status)))
    }
}
