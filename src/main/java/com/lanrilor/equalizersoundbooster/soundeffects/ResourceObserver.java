/*
 * Declares no methods; implementing it only adds this type to a class.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ResourceObserver {}
