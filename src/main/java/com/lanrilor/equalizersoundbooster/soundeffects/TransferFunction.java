/*
 * A single-method interface, so a lambda can supply each curve.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Maps one colour component value to another, as a colour space's transfer function or its
 * inverse.
 */
public interface TransferFunction {
    double apply(double value);
}
