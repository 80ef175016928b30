package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The owner of the node lists a ListDiffCallback compares (the callback keeps it for its caller
 * and calls nothing on it).
 */
interface DiffOwner
