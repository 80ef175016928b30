/*
 * Lists three playback actions that can be chosen: none, play or resume.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum PlaybackAction {
    NONE,
    PLAY,
    RESUME;
}
