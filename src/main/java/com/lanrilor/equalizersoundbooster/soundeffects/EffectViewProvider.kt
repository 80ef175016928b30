/*
 * Supplies a view from the fragment's binding on demand: kind 0 returns the equalizer type view,
 * and any other kind returns the home scroll view as a View.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View

class EffectViewProvider(private val owner: EqualizerFragment, val kind: Int) : () -> View {
    override fun invoke(): View {
        when (kind) {
            0 -> return owner.binding.homeEqualizerType
            else -> {
                val binding: FragmentEqualizerBinding = owner.binding
                val scrollView = binding.homeScrollView as View
                return scrollView
            }
        }
    }
}
