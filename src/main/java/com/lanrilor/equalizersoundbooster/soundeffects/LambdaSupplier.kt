/*
 * Builds one of two objects on demand from an activity: mode 0 gives a language adapter, and any
 * other mode gives an ad helper.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.LanguageBaseActivity as LanguageActivity2

class LambdaSupplier(
    val activity: LanguageActivity2,
    val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (mode) {
            // Variants 0 to 2 pass through unchanged; any other value, such as 5 or -1, becomes 3.
            0 -> when (activity.variant) {
                0 -> LanguageAdapter2(0)
                1 -> LanguageAdapter2(1)
                2 -> LanguageAdapter2(2)
                else -> LanguageAdapter2(3)
            }

            else -> {
                AdIntegrationUtil.createAdHelper(activity, activity.createStateHolder())
            }
        }
    }
}
