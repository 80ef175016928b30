package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Writes breadcrumbs into the crash log held by `core`.
 */
class BreadcrumbLogger(@JvmField val core: LoggerCore)
