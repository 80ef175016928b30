/*
 * Marker interface with no methods, handed to setOnDestroyListenerOrCall for destroy notification.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface DestroyListener {
}
