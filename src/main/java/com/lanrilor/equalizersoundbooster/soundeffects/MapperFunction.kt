package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The function a snapshot maps each pending value with.
 */
interface MapperFunction : (Any?) -> Any?
