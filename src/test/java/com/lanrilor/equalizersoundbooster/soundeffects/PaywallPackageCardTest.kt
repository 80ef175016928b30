/*
 * Renders one paywall package card with Compose in a Robolectric activity and reads back, from the
 * semantics tree, the texts it shows in tree order. PayWallComponents.packageItem is called
 * directly, with currentComposer and 0 passed by hand as its last two arguments. The other
 * arguments give a weekly package at 20 off, a trial line, two prices and a badge color.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallPackageCardTest {

    @Test
    fun aDiscountedPackageShowsItsTextsAndBadge() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PayWallComponents.packageItem(
                {}, true, 20, "Weekly", "week", ColorValue.UNSPECIFIED, "3 days free", ColorValue.UNSPECIFIED,
                ColorValue.UNSPECIFIED, "$1.00", "$1.25", "#FF8800", currentComposer, 0
            )
        }
        // Idling the main looper lets the first composition run before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The content view holds the Compose view, and that view's first child is the root that
        // exposes the semantics owner.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        // Takes a node's own texts first and then its children's, in order, so the list follows
        // the tree depth first.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        assertEquals(
            listOf("Weekly", "3 days free", "$1.25", "$1.00", "/week", "-20%"),
            texts((root as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        )
    }
}
