/*
 * Static entry points draw the tools screen's cards into the caller's composition. They either
 * build a ToolConfigClickHandler and invoke it with the caller's composer and change flags, or
 * pass straight through to ContentCard.card and Spacer. toolItem and bannerToolItem differ only in
 * the config they pass and in the handler's last constructor argument: 0 with a tool config, 1
 * with a banner config.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.elrino.billing.model.VslBannerToolConfig;
import com.elrino.billing.model.VslStyleConfig;
import com.elrino.billing.model.VslToolConfig;

import kotlin.jvm.functions.Function0;

/**
 * The tools screen's cards drawn into a composition from outside one (the composables' compiled
 * form, with the composer and its change flags passed along): a tool card, the banner card, and
 * the spacer after each.
 */
public final class StateHelper {
    private StateHelper() {
    }

    public static void toolItem(Modifier modifier, VslToolConfig tool, VslStyleConfig style, Function0 onClick, Composer composer, int changed) {
        // A null modifier becomes Modifier.Companion, the empty modifier, so callers may pass null
        // to mean no modifier.
        new ToolConfigClickHandler(modifier == null ? Modifier.Companion : modifier, tool, style, onClick, 0, 0).invoke(composer, changed);
    }

    public static void bannerToolItem(Modifier modifier, VslBannerToolConfig banner, VslStyleConfig style, Function0 onClick, Composer composer, int changed) {
        new ToolConfigClickHandler(modifier == null ? Modifier.Companion : modifier, banner, style, onClick, 0, 1).invoke(composer, changed);
    }

    /** A card holding content (ContentCard.card), as SoundEffectLambda re-runs it. */
    public static void render(Modifier modifier, RequestFactory3 shape, LongQuadKey colors, FloatQuintKey elevation, ContentSlot content, Composer composer, int changed) {
        ContentCard.card(modifier, shape, colors, elevation, content, composer, changed);
    }

    /**
     * Takes the composer before the modifier, the reverse of the other helpers and of Spacer
     * itself.
     */
    public static void spacer(Composer composer, Modifier modifier) {
        // The caller's change flags are not passed on; Spacer gets 0, so nothing about its
        // modifier counts as already known.
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
