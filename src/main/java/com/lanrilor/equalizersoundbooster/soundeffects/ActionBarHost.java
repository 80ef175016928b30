/*
 * Pure data: public fields only and no logic, so every reader and writer shares them directly and
 * each reference stays null until assigned; deferredDestroyActionMode and
 * deferredModeDestroyCallback are meant to be held together.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * The window's action bar as its show and hide animations see it (appcompat keeps these fields
 * package-private): the bar's container, the content below it, the running animation, and an
 * action mode whose destroy waits for the hide animation to end.
 */
public class ActionBarHost {
    /** True when the content view moves along with the bar. */
    public boolean contentAnimationsEnabled;
    public View contentView;
    public ActionBarContainer containerView;
    /** The show or hide animation now running; null when none runs. */
    public AnimationSet currentShowAnim;
    /** The callback and action mode whose destroy is delivered once the bar is hidden. */
    public ActionMode.Callback deferredModeDestroyCallback;
    public ActionMode deferredDestroyActionMode;
    public ActionBarOverlayLayout overlayLayout;
}
