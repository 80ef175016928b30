/*
 * Loads the tools screen from a remote JSON config saved in shared preferences and checks both
 * what it keeps and what a tap opens. openToolsScreen writes the JSON, starts the activity and
 * waits for the view model to finish reading it. One test then finds a card in the Compose
 * semantics tree and clicks it, and the other inspects the filtered config directly.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.tools

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.elrino.billing.model.VslToolConfig
import com.elrino.billing.ui.tools.VslToolsActivity
import com.lanrilor.equalizersoundbooster.soundeffects.ToolsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolsConfigLoadTest {

    private fun openToolsScreen(remote: String): VslToolsActivity {
        // Written with commit before the activity is built, so the value is stored when the screen
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("vsl_billing_remote_config", Context.MODE_PRIVATE)
            .edit().putString("ai_library_config", remote).commit()
        val activity = Robolectric.buildActivity(VslToolsActivity::class.java).setup().get()
        val viewModel = activity.viewModel.value as ToolsViewModel
        // the config is read on the IO dispatcher
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.toolsConfig.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    @Test
    fun tappingAToolCardOpensWhereTheToolPoints() {
        val activity = openToolsScreen(
            """{"list_tools":[{"image_url":"https://example.com/b.png","tool_title":"Link","tool_subtitle":"s",
            "tool_direction":"https://example.com/app","is_feature":false}]}"""
        )
        shadowOf(Looper.getMainLooper()).idle()

        // Searches the view tree depth-first for the first view that is a Compose root.
        fun composeRoot(view: android.view.View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }
        val root = composeRoot(activity.window.decorView)!!
        // Returns the first node, depth-first, whose Text list holds exactly "Link".
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Link" }) node
            else node.children.firstNotNullOfOrNull(::find)
        // the card's click sits on the row that holds the title
        var card = find(root.semanticsOwner.unmergedRootSemanticsNode)
        // Walks up until a node with a click action is found, or ends at null if none has one.
        while (card != null && card.config.getOrNull(SemanticsActions.OnClick) == null) card = card.parent
        card!!.config[SemanticsActions.OnClick].action!!.invoke()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // A tool with a direction opens it as a view intent on that URL.
        assertEquals(Uri.parse("https://example.com/app"), started.data)
    }

    @Test
    fun theToolsScreenKeepsOnlyTheRemoteToolsThatCanBeShownAndOpened() {
        val remote = """{"banner_tool":{"image_url":"","banner_title":"Banner","banner_subtitle":"b","is_feature":true},
            "list_tools":[
              {"image_url":"https://example.com/a.png","tool_title":"Feature","tool_subtitle":"s","is_feature":true},
              {"image_url":"https://example.com/b.png","tool_title":"Link","tool_subtitle":"s","tool_direction":"https://example.com/app","is_feature":false},
              {"image_url":"https://example.com/c.png","tool_title":"NoWhere","tool_subtitle":"s","tool_direction":"","is_feature":false},
              {"image_url":"https://example.com/d.png","tool_title":"","tool_subtitle":"s","is_feature":true}]}"""
        val activity = openToolsScreen(remote)

        val config = (activity.viewModel.value as ToolsViewModel).toolsConfig.value!!
        // the banner has no image URL
        assertNull(config.bannerTool)
        // Feature is kept though it has no direction. NoWhere's blank direction and the untitled
        // card drop out, and the list keeps its order.
        assertEquals(listOf("Feature", "Link"), config.listTools!!.map(VslToolConfig::toolTitle))
    }
}
