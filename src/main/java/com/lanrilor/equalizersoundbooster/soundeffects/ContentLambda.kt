package com.lanrilor.equalizersoundbooster.soundeffects

class ContentLambda(val content: String, val delay: Long, val modifier: Theme, val onContinue: VoidCallback, val changed: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * The incoming Int is read but unused; flags come from changed with bit 1 set.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = (p1 as RecomposeScope)
        val i = (p2 as Int)
        val baseDelay = (delay)
        CloseableUtils.renderContentBlock(content, baseDelay, modifier, onContinue, scope, FlagUtils.toFlags(changed or 1))
        return Unit
    }
}
