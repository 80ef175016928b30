package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Owner whose single-element list ListSupplier gives.
 */
public interface ListOwner {
}
