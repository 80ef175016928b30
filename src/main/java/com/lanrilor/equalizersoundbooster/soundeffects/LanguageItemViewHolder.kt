/*
 * Wraps a language row view and checks at construction that the layout has the checkbox, title and
 * flag ids. Each require throws IllegalArgumentException naming the missing id, so a wrong layout
 * fails as soon as the holder is created.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View

class LanguageItemViewHolder(
    val view: View
) : OnboardingViewHolder(view) {

    init {
        require(view.findViewById<View>(R.id.checkboxLanguageItem) != null) {
            "Require id checkboxLanguageItem as CheckBox || ImageView for item_language.xml"
        }
        require(view.findViewById<View>(R.id.titleLanguageItem) != null) {
            "Require id titleLanguageItem as TextView for item_language.xml"
        }
        require(view.findViewById<View>(R.id.flagLanguageItem) != null) {
            "Require id flagLanguageItem as ImageView for item_language.xml"
        }
    }
}
