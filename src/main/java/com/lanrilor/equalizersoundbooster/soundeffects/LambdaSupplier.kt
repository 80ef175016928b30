package com.lanrilor.equalizersoundbooster.soundeffects

class LambdaSupplier(
    val activity: LanguageActivity2,
    val mode: Int
) : Function0<Any?> {
    /**
     * Mode 0 builds the language adapter; any other mode builds the native ad helper.
     */
    override fun invoke(): Any? {
        return when (mode) {
            // Variants above 2 all use layout 3.
            0 -> when (activity.variant) {
                0 -> LanguageAdapter2(0)
                1 -> LanguageAdapter2(1)
                2 -> LanguageAdapter2(2)
                else -> LanguageAdapter2(3)
            }

            else -> {
                // Returns null when no ad state is available, so no helper is created.
                activity.createStateHolder()?.let { state ->
                    val spec = NativeAdFactory.createRequest(
                        state.adUnitId,
                        state.adUnitIdAlt,
                        state.adUnitIdExtra
                    ).apply {
                        // The mediation layout is set only when the state gives a layout id.
                        state.layoutId?.let {
                            layoutMediation = listOf(NativeLayoutMediation(AdNetworkType.FACEBOOK, it))
                        }
                    }
                    NativeAdFactory.createNativeHelper(activity, activity, spec).apply {
                        configure(state.adChoicesPlacement, state.forceRefresh)
                        adOption = AdOption(1, false, false)
                    }
                }
            }
        }
    }
}
