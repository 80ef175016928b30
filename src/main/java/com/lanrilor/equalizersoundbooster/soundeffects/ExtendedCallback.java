/*
 * Marker interface that extends BaseCallback without adding any methods.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ExtendedCallback extends BaseCallback {
}
