/*
 * A contract that exposes one suspending block, which takes its owner as its argument.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Holds a suspending block that runs with its owner (invokeBlockCoroutine).
 */
interface BlockOwner {
    val block: suspend (BlockOwner) -> Unit
}
