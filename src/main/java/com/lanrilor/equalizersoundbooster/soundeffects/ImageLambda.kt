package com.lanrilor.equalizersoundbooster.soundeffects

class ImageLambda(val img: String, val tint: Long, val changed: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = (p1 as RecomposeScope)
        val i = (p2 as Int)
        // changed is forwarded with bit 1 forced on.
        CloseableUtils.renderImage(img, tint, scope, FlagUtils.toFlags(changed or 1))
        return Unit
    }
}
