/*
 * Three ad states: idle, visible and not visible, with no extra data.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum AdState2 {
    AD_STATE_IDLE,
    AD_STATE_VISIBLE,
    AD_STATE_NOTVISIBLE
};
