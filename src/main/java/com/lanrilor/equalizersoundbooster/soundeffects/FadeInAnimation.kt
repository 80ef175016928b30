package com.lanrilor.equalizersoundbooster.soundeffects

class FadeInAnimation(val owner: AnimationState) : suspend (AnimationScope) -> Unit {
    override suspend fun invoke(owner: AnimationScope) {
        // Animates the owner's state to 0 over 150 ms with ease-out; the scope argument is not
        // used.
        AnimationUtils.animateTo(this.owner.state, 0f, SizeUtils.tween(150, Easing.EASE_OUT))
    }
}
