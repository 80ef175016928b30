package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Collects viewModel's state flow into this fragment's onboarding view state.
 */
suspend fun collectConfig(viewModel: NativeAdHelper, fragment : OnboardingFragment){
    viewModel.stateFlow.collect { updateOnboardingViewState(it, fragment, viewModel) }
}
