/*
 * A text view whose label is driven by one flag, which starts false; the flag and the text are set
 * together.
 */
package com.elrino.firstopen.vsltemplate4

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lanrilor.equalizersoundbooster.soundeffects.R

/**
 * Next button of the onboarding pages: in its first state more pages follow and it reads "Next";
 * otherwise it reads "Start".
 */
class VslOnboardingNextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    /**
     * The private setter leaves setFirstState as the only way to change it, keeping flag and label
     * in step.
     */
    var isFirstState = false
        private set

    fun setFirstState(firstState: Boolean) {
        isFirstState = firstState
        setText(if (firstState) R.string.first_open_next else R.string.first_open_start)
    }
}
