/*
 * A named suspend function object that adds nothing: each element goes to collector unchanged, and
 * collector's result or exception passes straight back.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The transform ForwardingFlowSource hands its delegate: runs the given collector on each element
 * and returns what it returns.
 */
class ForwardingBlockRunner(private val collector: suspend (Any?) -> Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(element: Any?): Any? = collector(element)
}
