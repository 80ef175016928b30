/*
 * One map, from ad source key to VideoPreloader, shared across the process for its whole life.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.HashMap;

/**
 * The video downloads started for playback, by ad source key; their files are kept when old cached
 * videos are trimmed.
 */
public final class DownloadEntry {
    public static final HashMap<String, VideoPreloader> entries = new HashMap<>();
}
