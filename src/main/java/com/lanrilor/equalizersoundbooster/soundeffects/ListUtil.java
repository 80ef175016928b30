/*
 * Two static composable entry points that both hand off to ToolsScreenKt.ToolRow. Each passes the
 * config's title and subtitle, the style, a modifier and onClick cast to Function0. The incoming
 * changed value is not passed on; ToolRow always gets 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.Modifier;

import com.elrino.billing.model.VslBannerToolConfig;
import com.elrino.billing.model.VslStyleConfig;
import com.elrino.billing.model.VslToolConfig;

import kotlin.jvm.functions.Function0;

/**
 * The tools screen's two card bodies (the composable ToolRow's compiled form): a tool shows its
 * title over its subtitle; the banner does the same on the style's button gradient.
 */
public class ListUtil {

    public static void ToolItem(Modifier modifier, VslToolConfig tool, VslStyleConfig style, Object onClick, Composer composer, int changed) {
        // onClick must be a Function0, or the cast throws ClassCastException before anything is
        // drawn.
        ToolsScreenKt.ToolRow(tool.getToolTitle(), tool.getToolSubtitle(), style, modifier, (Function0) onClick, composer, 0);
    }

    public static void BannerToolItem(Modifier modifier, VslBannerToolConfig banner, VslStyleConfig style, Object onClick, Composer composer, int changed) {
        // Wraps the caller's modifier in the style's button gradient, drawn as a rectangle at full
        // alpha, before ToolRow receives it.
        Modifier background = BackgroundKt.background(modifier, style.getButtonGradient(), RectangleShapeKt.getRectangleShape(), 1f);
        ToolsScreenKt.ToolRow(banner.getBannerTitle(), banner.getBannerSubtitle(), style, background, (Function0) onClick, composer, 0);
    }
}
