package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The policy that tells whether a new value of a mutable state counts as a change.
 */
interface ObjectPredicate
