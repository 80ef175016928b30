/*
 * Exposes two boolean checks for ads: whether they are allowed and whether they are enabled.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface AdConfig {
    boolean isAllowed();
    boolean isEnabled();
}
