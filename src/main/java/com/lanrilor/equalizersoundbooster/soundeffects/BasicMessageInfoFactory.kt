/*
 * A marker implementation told apart only by its kind number; it has no behavior of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A built-in schema-info source: kind 0 is the generated-message source (defaultFactory), kind 1
 * the empty one that is used when no descriptor source is on the classpath.
 */
class BasicMessageInfoFactory(@JvmField val kind: Int) : MessageInfoFactory {
    /**
     * defaultFactory is the one shared kind-0 instance.
     */
    companion object {
        @JvmField
        val defaultFactory = BasicMessageInfoFactory(0)
    }
}
