package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun flowCollect(helper: NativeAdHelper, fragment: TextPageFragment) {
    // Wraps helper.stateFlow and collects it; the collector's first argument is null.
    FlowUtils.collect(SelectionStateWrapper(helper.stateFlow), OnboardingStateCollector(null, helper, fragment))
}
