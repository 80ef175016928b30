/*
 * Declares a subtype of EncoderBase that adds no members of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Encoder extends EncoderBase {
}
