/*
 * A two-argument Lambda that captures a painter, name, modifier, time and index, and on invoke
 * hands them with the Composer to Renderer.render. Used as a Compose function, it returns Unit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderAction extends kotlin.jvm.internal.Lambda implements Function2 {

    public final Painter target;
    public final String name;
    public final Modifier callback;
    public final long time;
    public final int index;

    /**
     * changed is accepted but not stored.
     */
    public RenderAction(Painter composition, String name, Modifier onPreBuild, long time2, int changed, int index) {
        super(2);
        this.target = composition;
        this.name = name;
        this.callback = onPreBuild;
        this.time = time2;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer utils = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed to render come from the fixed value 3129, not from the incoming
        // argument.
        int changedFlags = CoroutineScopeFactory.changedFlags(3129);
        Painter composition = this.target;
        String str = this.name;
        Modifier function2 = this.callback;
        Renderer.render(composition, str, function2, this.time, utils, changedFlags, this.index);
        return Unit.INSTANCE;
    }
}
