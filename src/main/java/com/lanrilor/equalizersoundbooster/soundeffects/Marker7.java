/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Marker7 {
}
