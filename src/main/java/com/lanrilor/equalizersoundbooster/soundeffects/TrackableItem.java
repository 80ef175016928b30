/*
 * Empty interface with no methods, usable as a marker type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface TrackableItem {

}
