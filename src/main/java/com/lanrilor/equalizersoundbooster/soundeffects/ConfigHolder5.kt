/*
 * Holds a nullable cached InjectorBinding and a fixed DEFAULT binding; because the object is
 * private, only this file can reach them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

private object ConfigHolder5 {
    var cachedConfig: InjectorBinding? = null
    val DEFAULT = InjectorBinding(null, null, null, 9)
}
