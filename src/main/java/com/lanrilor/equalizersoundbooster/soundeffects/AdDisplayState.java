/*
 * Three display states an ad can report: idle, visible and not visible.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum AdDisplayState {
    AD_STATE_IDLE,
    AD_STATE_VISIBLE,
    AD_STATE_NOTVISIBLE
};
