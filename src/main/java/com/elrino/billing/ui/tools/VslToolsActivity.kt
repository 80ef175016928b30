/*
 * Hosts a Compose screen backed by a ToolsViewModel. onCreate starts the view model's context load
 * and assigns a ViewSystemUi to the shared ActivityLifecycleHolder.callback slot, and onDestroy
 * sets that slot back to null. RenderContent draws a PanelActionHandler inside a provider that
 * supplies the theme typography.
 */
package com.elrino.billing.ui.tools

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import com.lanrilor.equalizersoundbooster.soundeffects.ActivityLifecycleHolder
import com.lanrilor.equalizersoundbooster.soundeffects.BaseEdgeToEdgeActivity
import com.lanrilor.equalizersoundbooster.soundeffects.ColorValue
import com.lanrilor.equalizersoundbooster.soundeffects.PanelActionHandler
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallTheme
import com.lanrilor.equalizersoundbooster.soundeffects.PayWallTypography
import com.lanrilor.equalizersoundbooster.soundeffects.ToolsViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.ViewSystemUi
import com.lanrilor.equalizersoundbooster.soundeffects.launchContextLoad

class VslToolsActivity : BaseEdgeToEdgeActivity() {

    /**
     * This holds the Lazy delegate, not the view model itself. The ToolsViewModel is created only
     * when .value is read, which in this class happens only in onCreate.
     */
    val viewModel = viewModels<ToolsViewModel>()

    override var sessionId: ColorValue = ColorValue.Unspecified

    @Composable
    override fun RenderContent() {
        viewModel
        // The theme font is provided to the whole content in its bold, semi-bold, medium and
        // regular weights, so everything drawn inside sees them.
        CompositionLocalProvider(PayWallTheme.localTypography provides PayWallTypography(PayWallTheme.defaultFont)) {
            PanelActionHandler(this, 2)(currentComposer, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("source")
        // Passes the application context, which outlives this activity, instead of the activity
        // itself.
        viewModel.value.launchContextLoad(applicationContext)
        ActivityLifecycleHolder.callback = ViewSystemUi(this, 10)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared slot to null unconditionally, whatever was assigned to it since
        // onCreate.
        ActivityLifecycleHolder.callback = null
    }
}
