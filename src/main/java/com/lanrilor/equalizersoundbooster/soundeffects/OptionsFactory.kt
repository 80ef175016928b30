/*
 * A stateless function from a context to a new OptionsHolder; INSTANCE lets callers share one
 * factory object.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context

/** Builds the HTTP fetcher's OptionsHolder for a context (HttpLoaderFactory's lazy options). */
class OptionsFactory : (Context) -> Any {

    override fun invoke(context: Context): Any = OptionsHolder(context)

    companion object {
        @JvmField
        val INSTANCE = OptionsFactory()
    }
}
