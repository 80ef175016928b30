/*
 * An abstract class with no members; it holds no state and cannot be instantiated.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class DetectionStateSwitchMap {
}
