package com.lanrilor.equalizersoundbooster.soundeffects

class TextDisplayAction(
    private val text: String,
    private val duration: Long,
    private val callback: Theme,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) : (RecomposeScope, Int) -> Unit {
    /**
     * The flags argument is ignored; a fixed flag of 1 is always passed on instead.
     */
    override fun invoke(scope: RecomposeScope, flags: Int) {
        AdLoadListener.show(text, duration, callback, scope, FlagUtils.flag(1))
    }
}
