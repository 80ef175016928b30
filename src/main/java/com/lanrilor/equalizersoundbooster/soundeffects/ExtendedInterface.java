/*
 * Extends BaseListener without adding members, so it only narrows the type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ExtendedInterface extends BaseListener {
}
