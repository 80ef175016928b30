package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Unlike a plain function, apply also receives a Continuation3.
 */
public interface Transformer2 extends Operation2 {

    Object apply(Object object, Continuation3 continuation);
}
