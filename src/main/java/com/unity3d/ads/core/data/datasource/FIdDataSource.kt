/*
 * One-method source of an id string that callers must null-check.
 */
package com.unity3d.ads.core.data.datasource

/**
 * Gives the Firebase app instance id, or null when there is none.
 */
interface FIdDataSource {
    fun invoke(): String?
}
