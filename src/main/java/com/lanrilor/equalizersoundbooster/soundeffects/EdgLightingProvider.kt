/*
 * Supplies one of several values tied to an EdgLightingActivity each time invoke is called, the
 * choice fixed by the mode given at construction. Mode 0 builds a list of ColorItem entries from
 * the launching intent or from a stored default config. Mode 1 returns the LED view from the
 * activity's binding, and the remaining modes return the activity's view-model factory, store or
 * creation extras.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.core.content.ContextCompat
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.EdgLightingActivity
import com.lanrilor.equalizersoundbooster.soundeffects.view.LedView

class EdgLightingProvider(activity: EdgLightingActivity, mode: Int) : Function0<Any?> {
    val activity: EdgLightingActivity
    val mode = mode

    init {
        this.activity = activity
    }

    override fun invoke(): Any? {
        // Nothing is cached, so each call builds its result again and mode 0 returns a new list
        // every time.
        when (this.mode) {
            // Color items: a leading transparent entry followed by the marquee colors
            0 -> {
                val arrayList = ArrayList<ColorItem>()
                val color = ContextCompat.getColor(activity, R.color.customize_border_color)
                arrayList.add(
                    ColorItem(
                        true,
                        ContextCompat.getColor(activity, android.R.color.transparent),
                        color
                    )
                )
                // The "k_data" extra is read here and read again below; if the intent is null or
                // the extra is missing, the colors come from ConfigHolder3's default config.
                if ((if (activity.getIntent() != null) activity.getIntent()
                        .getParcelableExtra<MarqueeColorData>("k_data") else null) != null) {
                    val intent = activity.getIntent()
                    val marqueeColorData = if (intent != null) intent.getParcelableExtra<MarqueeColorData>("k_data") else null
                    // The !! relies on the check above having found the same extra non-null. For
                    // example, an extra holding two colors gives a list of three items, with the
                    // transparent entry first.
                    for (i in marqueeColorData!!.colors) {
                        arrayList.add(ColorItem(false, i, color))
                    }
                } else {
                    for (value in ConfigHolder3.defaultInstance.getConfig().colors) {
                        arrayList.add(ColorItem(false, value, color))
                    }
                }
                return arrayList
            }
            1 -> {
                // Throws if the binding is still null, and the cast assumes the activity's binding
                // is an ActivityEdgLightingBinding.
                val view: LedView = (activity.binding!! as ActivityEdgLightingBinding).marqueeSettingLedView
                return view
            }
            2 -> return activity.defaultViewModelProviderFactory
            // Any mode outside 0 to 3 falls through to the creation extras below.
            3 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}
