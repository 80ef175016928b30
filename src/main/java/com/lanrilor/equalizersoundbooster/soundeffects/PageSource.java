package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A page whose view listeners ask it to refresh when the view scrolls or lays out again.
 */
public abstract class PageSource {
    public abstract void refresh();
}
