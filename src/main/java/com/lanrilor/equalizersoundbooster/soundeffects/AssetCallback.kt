package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Told when an asset load request is ready; the request holds it in callback.
 */
interface AssetCallback
