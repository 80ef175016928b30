/*
 * Declares an interface that requires no methods from implementers.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface AdCallback2 {
}
