/*
 * One class serves both tap kinds: it picks the direction field by kind and opens it with an
 * ACTION_VIEW intent.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elrino.billing.model.VslBannerToolConfig
import com.elrino.billing.model.VslToolConfig

/**
 * A tap on a tool (kind 5) or on the banner tool (kind 6): opens where the tool points to, when
 * it points anywhere; nothing happens when no app can open it.
 */
class ToolsScreenAction(val kind: Int) : (Context, Any) -> Unit {
    override fun invoke(context: Context, tool: Any) {
        val direction = when (kind) {
            // Any kind other than 5 casts the tool to the banner config.
            5 -> (tool as VslToolConfig).toolDirection
            else -> (tool as VslBannerToolConfig).bannerDirection
        }
        if (direction.isBlank()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(direction))
        try {
            // Only ActivityNotFoundException is caught; other failures from startActivity still
            // propagate.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.toString()
        }
    }
}
