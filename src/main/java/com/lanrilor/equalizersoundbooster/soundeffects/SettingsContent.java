/*
 * Composable content lambda that passes a stored painter, label, modifier, alignment, content
 * scale and elevation to MethodInvokerBase.labeledContent each time it is invoked with a Composer
 * and an int. The int argument is read but does not affect the call. Instead, the stored flags,
 * with the lowest bit forced on, go through FlagUtils.toFlagMask, and changedFlags is passed
 * unchanged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContent extends LambdaBase implements Function2 {

    public final Alignment colorScheme;
    public final float elevation;
    public final int changedFlags;
    public final String label;
    public final Painter scope;
    public final int flags;
    public final ContentScale typography;
    public final Modifier textStyle;

    public SettingsContent(Painter scope, String label, Modifier textStyle, Alignment colorScheme, ContentScale typography, float elevation, int i, int i2) {
        super(2);
        this.scope = scope;
        this.label = label;
        this.textStyle = textStyle;
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.elevation = elevation;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Number) object2).intValue();
        // OR-ing in 1 means stored flags of 4 reach toFlagMask as 5, while flags that already have
        // that bit, such as 5, pass as they are.
        MethodInvokerBase.labeledContent(this.scope, this.label, this.textStyle, this.colorScheme, this.typography, this.elevation, (Composer) object, FlagUtils.toFlagMask(this.flags | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
