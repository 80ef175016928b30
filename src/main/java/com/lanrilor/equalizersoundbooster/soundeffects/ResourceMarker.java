/*
 * Empty interface that declares no methods, usable only as a type tag.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ResourceMarker {
}
