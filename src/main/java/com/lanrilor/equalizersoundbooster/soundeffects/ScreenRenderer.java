/*
 * Composable callback that redraws the draggable slider with the eight values captured at
 * construction. When invoked with a Composer and an int, it ignores the int, derives changed flags
 * from the constant 7 and passes everything to FlowUtils.DraggableSlider.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer extends LambdaBase implements Function2 {
    public final ComponentState $context;
    public final ScreenState $layout;
    public final VerticalAlignment $sliderState;
    public final Modifier $theme;
    public final ScreenCallbacks $themeManager;
    public final boolean $title;
    public final ScreenOwner $update;
    public final ScreenConfig $viewState;

    /**
     * The trailing int is accepted but not stored; super(2) declares two parameters.
     */
    public ScreenRenderer(Modifier theme, ComponentState componentState, ScreenOwner screenOwner, ScreenConfig screenConfig, VerticalAlignment verticalAlignment, ScreenCallbacks screenCallbacks, boolean z, ScreenState screenState, int i) {
        super(2);
        this.$theme = theme;
        this.$context = componentState;
        this.$update = screenOwner;
        this.$viewState = screenConfig;
        this.$sliderState = verticalAlignment;
        this.$themeManager = screenCallbacks;
        this.$title = z;
        this.$layout = screenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeContext = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = CoroutineScopeFactory.changedFlags(7);
        // Arguments reach DraggableSlider in constructor order, so adding a captured value means
        // updating both the constructor and this call.
        FlowUtils.DraggableSlider(this.$theme, this.$context, this.$update, this.$viewState, this.$sliderState, this.$themeManager, this.$title, this.$layout, composeContext, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
