/*
 * A singleton object that has no members of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

object SingletonHolder
