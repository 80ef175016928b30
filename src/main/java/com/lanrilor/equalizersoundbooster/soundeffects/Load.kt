/*
 * An implementer exposes one read-only UriSource property named source.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** Something that loads its content from the [source] it holds. */
interface Load {
    val source: UriSource
}
