/*
 * Calls the owner's block, passing the owner itself as the argument.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

internal suspend fun invokeBlockCoroutine(owner: BlockOwner) {
    owner.block(owner)
}
