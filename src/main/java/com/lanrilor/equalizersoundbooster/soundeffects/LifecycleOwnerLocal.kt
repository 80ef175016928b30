/*
 * Resolves a composition local for the lifecycle owner once, when the file's values are first
 * loaded. The Compose UI accessor is fetched reflectively, and a ConfigStore built from
 * ConfigFactory.DEFAULT is used if that fails.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import kotlin.Deprecated as DeprecatedApi

val LifecycleOwnerLocal: ProvidableCompositionLocal<*> = try {
    // Look up the Compose UI local reflectively; an accessor marked as deprecated is ignored.
    val method = LifecycleOwner::class.java.classLoader!!
        .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
        .getMethod("getLocalLifecycleOwner")
    // Loading, lookup, invocation or a result of another type also falls through to the
    // ConfigStore fallback.
    if (method.annotations.any { it is DeprecatedApi }) {
        null
    } else {
        method.invoke(null) as? ProvidableCompositionLocal<*>
    }
} catch (e: Throwable) {
    null
} ?: run {
    val factory = ConfigFactory.DEFAULT
    ConfigStore(factory)
}
