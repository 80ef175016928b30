/*
 * Declares an empty singleton object with no members of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

public object SharedInstanceHolder
