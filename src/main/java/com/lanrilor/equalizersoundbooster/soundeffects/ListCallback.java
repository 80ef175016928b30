package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A trim-path content; an ItemCollector gathers these in order.
 */
public class ListCallback {
}
