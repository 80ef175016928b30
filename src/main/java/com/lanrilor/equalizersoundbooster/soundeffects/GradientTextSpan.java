/*
 * Text span that paints characters with a shader taken from a Compose ShaderBrush, at a fixed
 * alpha. The shader is held in derived snapshot state built from a ShaderProducer over this span.
 * Each draw-state update therefore reads the current derived value, which is recomputed only when
 * the state it depends on changes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint_androidKt;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {

    public final MutableState job;
    public final ShaderBrush source;
    public final State shader;
    public final float alpha;

    public GradientTextSpan(ShaderBrush source, float alpha) {
        this.source = source;
        this.alpha = alpha;
        // Holds a packed long in snapshot state with structural equality, so writing an equal
        // value does not invalidate readers.
        this.job = SnapshotStateKt.mutableStateOf(9205357640488583168L, SnapshotStateKt.structuralEqualityPolicy());
        ShaderProducer shaderProducer = new ShaderProducer(this, 25);
        // derivedStateOf caches the shader and recomputes it only after state read by the
        // ShaderProducer changes.
        shader = SnapshotStateKt.derivedStateOf(shaderProducer);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        // Alpha is set on the paint before the shader, and both are applied on every draw-state
        // update.
        AndroidTextPaint_androidKt.setAlpha(paint, alpha);
        paint.setShader((Shader) shader.getValue());
    }
}
