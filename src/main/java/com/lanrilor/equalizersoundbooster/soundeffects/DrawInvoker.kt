package com.lanrilor.equalizersoundbooster.soundeffects

// Hands each incoming time value on to AppLauncher together with the captured state.
class DrawInvoker(
    val ref: Ref,
    val factor: Float,
    val first: TimeSpan,
    val second: Listener,
    val callback: (Any?)
    -> Any?,
) : Function1<Long, Any?> {
    override fun invoke(input: Long) {
        // ref.element must hold a Holder when this runs, or the call throws NullPointerException
        // or ClassCastException.
        AppLauncher.launch(ref.element!! as Holder, input, factor, first, second, callback)
    }
}
