package com.lanrilor.equalizersoundbooster.soundeffects.tools

import android.content.Context
import android.os.Looper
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

    @Test
    fun theToolsScreenKeepsOnlyTheRemoteToolsThatCanBeShownAndOpened() {
        val remote = """{"banner_tool":{"image_url":"","banner_title":"Banner","banner_subtitle":"b","is_feature":true},
            "list_tools":[
              {"image_url":"https://example.com/a.png","tool_title":"Feature","tool_subtitle":"s","is_feature":true},
              {"image_url":"https://example.com/b.png","tool_title":"Link","tool_subtitle":"s","tool_direction":"https://example.com/app","is_feature":false},
              {"image_url":"https://example.com/c.png","tool_title":"NoWhere","tool_subtitle":"s","tool_direction":"","is_feature":false},
              {"image_url":"https://example.com/d.png","tool_title":"","tool_subtitle":"s","is_feature":true}]}"""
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

        val config = viewModel.toolsConfig.value!!
        // the banner has no image URL
        assertNull(config.bannerTool)
        assertEquals(listOf("Feature", "Link"), config.listTools!!.map(VslToolConfig::toolTitle))
    }
}
