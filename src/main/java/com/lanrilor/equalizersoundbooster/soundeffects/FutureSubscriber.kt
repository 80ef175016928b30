/*
 * One method; the type of the returned object is left to the implementation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Turns a task into something a caller can wait on.
 */
interface FutureSubscriber {
    fun subscribeTo(source: TaskSource): Any
}
