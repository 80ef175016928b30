/*
 * A static bridge that passes every argument unchanged to ToolsScreenKt.ToolsScreen, so Java code
 * can call the composable by supplying its own Composer and change bits. The method draws the
 * whole tools screen, with all of the screen's callbacks.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.Composer;

import com.elrino.billing.model.VslStyleConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Draws the tools screen into a composition from outside one: the composable's compiled form,
 * with the composer and its change flags passed along.
 */
public final class AppTaskWorker {
    /**
     * Used only through its static method, so it is never instantiated.
     */
    private AppTaskWorker() {
    }

    public static void renderBanner(ToolsViewModel viewModel, VslStyleConfig style, Function1 onBack, Function1 onSetting,
                                    Function2 onToolClick, Function2 onBannerClick, Function0 onPremium,
                                    Composer composer, int changed) {
        ToolsScreenKt.ToolsScreen(viewModel, style, onBack, onSetting, onToolClick, onBannerClick, onPremium, composer, changed);
    }
}
