package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context

/**
 * What a database open helper needs: the context, the database name (null for in-memory), the
 * callback that creates and upgrades it, and whether it lives in the no-backup directory.
 */
class OpenHelperConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val cache: SizeLimitedCache,
    @JvmField val enabled: Boolean
)
