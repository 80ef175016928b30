package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What a fetch gives: a decoded image or a source still to decode.
 */
interface FetchResult
