package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A native ad load that failed, with the network's error wrapped as the ad listeners receive it.
 */
class NativeAdError(val error: AdSessionHelper)
