/*
 * Suspends while the owner's animatable state runs a user-input interaction for the stored
 * duration, with no transform spec.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class UserInputCoroutine(
    val owner: CallbackHolder2,
    val durationMillis: Long,
) {
    suspend operator fun invoke() {
        owner.animatableState.runInteraction(
            interaction = InputSource.UserInput,
            request = InputRequest(
                durationMillis = durationMillis,
                transformSpec = null,
            ),
        )
    }
}
