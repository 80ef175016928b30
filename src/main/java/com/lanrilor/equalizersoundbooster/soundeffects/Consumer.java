/*
 * Single-method callback taking one untyped value and returning nothing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Consumer {
    void accept(Object obj);
}
