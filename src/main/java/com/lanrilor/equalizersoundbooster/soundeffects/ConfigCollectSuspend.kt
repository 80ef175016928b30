package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Wraps viewModel.state and collects it into a view state holding the view model and this
 * fragment.
 */
suspend fun collectConfig(viewModel: NativeAdHelper, fragment : OnboardingFragment){
    collectFlow(WrappedStateFlow(viewModel.state), OnboardingViewState(null, viewModel, fragment))
}
