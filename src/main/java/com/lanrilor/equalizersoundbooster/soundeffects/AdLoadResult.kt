package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The result an ad load hands on.
 */
interface AdLoadResult
