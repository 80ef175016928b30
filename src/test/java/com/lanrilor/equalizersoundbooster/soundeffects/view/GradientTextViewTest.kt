/*
 * Checks under Robolectric that GradientTextView paints its text with a LinearGradient shader only
 * once it has a size. Setting the text leaves the paint without a shader. Measuring and laying the
 * view out at 200 by 50 pixels puts one on the paint.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.view

import android.graphics.LinearGradient
import android.view.View
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GradientTextViewTest {

    @Test
    fun layoutPaintsTheTextWithALinearGradient() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val view = GradientTextView(context, Robolectric.buildAttributeSet().build())
        view.text = "Bass"
        // With no shader before measure and layout, the final assertion shows that the gradient
        // comes from sizing the view, not from setting the text.
        assertNull(view.paint.shader)

        view.measure(
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 200, 50)

        assertTrue(view.paint.shader is LinearGradient)
    }
}
