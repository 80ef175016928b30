/*
 * Draws the tools screen from the view model's config flow and recomposes the list whenever the
 * flow emits. Each entry is a ToolItemRenderer given a click lambda that drops its isFeature and
 * direction arguments, then calls the screen's own callback with the context and the tapped config
 * object. ToolRow draws a plain title-and-subtitle card.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslStyleConfig
import com.elrino.billing.model.VslToolConfig

/**
 * The tools screen: a top bar with back, premium and settings buttons, then the banner tool and
 * the tools of the loaded config (none until it has loaded), in the style's colours. A tap is
 * handed to its callback with the screen's context.
 */
@Composable
fun ToolsScreen(
    viewModel: ToolsViewModel,
    style: VslStyleConfig,
    onBack: (Context) -> Unit,
    onSetting: (Context) -> Unit,
    onToolClick: (Context, Any) -> Unit,
    onBannerClick: (Context, Any) -> Unit,
    onPremium: () -> Any?,
) {
    val context = LocalContext.current
    // collectAsState starts from the flow's current value, which is null before loading, so the
    // list stays empty until a config arrives.
    val config by viewModel.toolsConfig.collectAsState()
    Column(Modifier.fillMaxSize().background(style.backgroundColor).padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Back and settings receive the composition's context, which ToolsScreenCallback needs
            // to finish or start an activity; premium gets no arguments.
            Image(painterResource(R.drawable.ic_back), null, Modifier.size(32.dp).clickable { onBack(context) })
            // The weighted spacer takes the free width, pushing the premium and settings icons to
            // the right edge.
            Spacer(Modifier.weight(1f))
            Image(painterResource(style.iconPremium), null, Modifier.size(32.dp).clickable { onPremium() })
            Image(painterResource(style.iconSetting), null, Modifier.padding(start = 12.dp).size(32.dp).clickable { onSetting(context) })
        }
        LazyColumn(Modifier.fillMaxWidth().padding(top = 16.dp)) {
            // A null config or banner skips the banner item, and orEmpty turns a missing tool list
            // into no items.
            val banner = config?.bannerTool
            if (banner != null) {
                // The renderer gets kind 0 here and kind 1 for list tools, and is invoked with the
                // item scope, the current composer and zero change flags.
                item { ToolItemRenderer(banner, style, { _: Boolean?, _: String -> onBannerClick(context, banner) }, 0).invoke(this, currentComposer, 0) }
            }
            items(config?.listTools.orEmpty()) { tool: VslToolConfig ->
                ToolItemRenderer(tool, style, { _: Boolean?, _: String -> onToolClick(context, tool) }, 1).invoke(this, currentComposer, 0)
            }
        }
    }
}

// One tappable entry: its title over its subtitle (the cards of ListUtil).
@Composable
internal fun ToolRow(title: String, subtitle: String, style: VslStyleConfig, modifier: Modifier, onClick: () -> Unit) {
    // clickable comes before padding, so the whole card, including its 12 dp inset, responds to
    // taps.
    Column(modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp)) {
        BasicText(title, style = TextStyle(color = style.primaryTextColor, fontSize = 16.sp))
        BasicText(subtitle, style = TextStyle(color = style.secondaryTextColor, fontSize = 13.sp))
    }
}
