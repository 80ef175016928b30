package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The entry SparseCache keeps for one key, created empty on the first request for that key.
 */
public final class ScrapEntry {
}
