/*
 * Empty interface that declares no methods.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Marker8 {

}
