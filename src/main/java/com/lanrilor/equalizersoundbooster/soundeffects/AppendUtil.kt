/*
 * Appends one element to an Appendable, choosing its text form from its type unless a transform is
 * given.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

open class AppendUtil() {

    constructor(i: Int) : this()

    companion object {
        @JvmStatic
        fun appendElement(to: Appendable, element: Any?, transform: ((Any?) -> CharSequence)?) {
            // Branch order matters: a transform always wins, and null matches CharSequence?, so
            // Appendable writes the text null.
            when {
                transform != null -> to.append(transform(element))
                element is CharSequence? -> to.append(element)
                element is Char -> to.append(element)
                else -> to.append(element.toString())
            }
        }
    }
}
