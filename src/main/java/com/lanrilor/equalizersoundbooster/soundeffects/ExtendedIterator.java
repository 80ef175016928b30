/*
 * A marker interface with no members, so implementing it adds no obligations.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ExtendedIterator {
}
