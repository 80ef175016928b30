/*
 * Empty CreationExtras singleton: get returns null for every key of any type.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Key

object DefaultCreationExtras : CreationExtras() {
    override fun <T> get(key: Key<T>): T? = null
}
