/*
 * Loads the bundled fallback tools config and checks tool URL and direction strings.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.net.Uri
import android.util.Patterns
import com.elrino.billing.model.ToolsConfig

/**
 * The tools config bundled with the app (res/raw/tools_config.json), which the tools screen's
 * loader uses when the remote config has none or an unreadable one; null when it can't be read.
 */
object ToolsConfigDefaults {
    /**
     * runCatching turns a missing resource, an I/O error or a parse failure into null rather than
     * an exception.
     */
    fun load(context: Context): ToolsConfig? = runCatching {
        // use closes the reader, and the raw resource stream under it, even when readText throws.
        val json = context.resources.openRawResource(R.raw.tools_config).bufferedReader().use { it.readText() }
        JsonParser().fromJson(ToolsConfig::class.java, json) as ToolsConfig?
    }.getOrNull()
}

// A tool's image is shown from its URL, so only a web URL counts.
internal fun String.isValidUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()

// A tool's direction is opened as a URI (ToolsScreenAction), so it needs a scheme.
internal fun String.isValidDirection(): Boolean = isNotBlank() && Uri.parse(this).scheme != null
