package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context

/**
 * The connectivity checker HttpLoaderFactory hands each HttpFetcher, built once per context by
 * OptionsFactory; no file reads a member of it.
 */
class OptionsHolder(val context: Context)
