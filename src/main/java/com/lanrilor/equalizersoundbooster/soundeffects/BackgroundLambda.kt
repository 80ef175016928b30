package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * changed is not stored; the renderer always receives flags of value 1.
 */
class BackgroundLambda(val imgBackground: String, val color: Long, val modifier: Theme, val onClose: VoidCallback, val visible: Boolean, changed: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = (p1 as RecomposeScope)
        val i = (p2 as Int)
        val flags = FlagUtils.toFlags(1)
        CloseableUtils.renderBackground(imgBackground, color, modifier, onClose, visible, scope, flags)
        return Unit
    }
}
