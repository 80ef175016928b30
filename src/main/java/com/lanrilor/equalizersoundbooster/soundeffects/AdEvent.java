/*
 * Names nine ad events, running from LOADED to VIDEO_COMPLETE.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum AdEvent {
    LOADED,
    OPENED,
    CLICKED,
    CLOSED,
    LEFT_APPLICATION,
    IMPRESSION,
    VIDEO_START,
    REWARD,
    VIDEO_COMPLETE
}
