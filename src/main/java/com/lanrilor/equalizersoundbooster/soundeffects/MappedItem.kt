package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What a snapshot's mapper turns a pending value into.
 */
interface MappedItem
