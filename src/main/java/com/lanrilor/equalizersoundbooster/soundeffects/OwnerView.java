package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The view that owns a composition's layout tree, as the text-input service is handed it; the
 * tree reads no members of it here.
 */
public interface OwnerView {
}
