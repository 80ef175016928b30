/*
 * On construction, checks that the item view contains checkbox, title and flag views in that
 * order, throwing IllegalArgumentException for the first missing id; the found views aren't
 * stored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View

class LanguageItemViewHolder2(val view: View): OnboardingViewHolder(view) {
    init {
        view.findViewById<View>(R.id.checkboxLanguageItem)
            ?: throw IllegalArgumentException("Require id checkboxLanguageItem as CheckBox || ImageView for item_language.xml")

        view.findViewById<View>(R.id.titleLanguageItem)
            ?: throw IllegalArgumentException("Require id titleLanguageItem as TextView for item_language.xml")

        view.findViewById<View>(R.id.flagLanguageItem)
            ?: throw IllegalArgumentException("Require id flagLanguageItem as ImageView for item_language.xml")
    }
}
