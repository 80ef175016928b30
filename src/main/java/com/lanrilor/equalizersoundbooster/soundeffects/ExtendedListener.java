/*
 * Declares a subinterface of BaseListener that adds no methods of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ExtendedListener extends BaseListener {}
