/*
 * Declares a singleton object that has no members, fields or state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

object DefaultHolder
