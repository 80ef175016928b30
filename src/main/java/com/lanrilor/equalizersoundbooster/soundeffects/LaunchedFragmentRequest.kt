package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A permission request a fragment launched: the fragment's id (who) and its request code.
 */
class LaunchedFragmentRequest(@JvmField val who: String, @JvmField val requestCode: Int)
