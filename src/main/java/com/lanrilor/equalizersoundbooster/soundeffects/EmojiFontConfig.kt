package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.emoji2.text.EmojiCompat

/** An EmojiCompat config whose metadata comes from the downloadable emoji font. */
class EmojiFontConfig(@JvmField val loader: FontMetadataLoader) : EmojiCompat.Config(loader)
