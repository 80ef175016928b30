/*
 * Implementers receive the BreadcrumbLogger through setTracker rather than at construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Something that reports analytics events as breadcrumbs to the logger registered with it.
 */
interface TrackerSource {
    fun setTracker(logger: BreadcrumbLogger)
}
