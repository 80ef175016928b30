package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Applies alpha and a lazily derived shader to the paint each time the text is drawn.
 */
public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {

    public final Job3 job;
    public final GradientBrush source;
    public final DerivedValueState shader;
    public final float alpha;

    public GradientTextSpan(GradientBrush source, float alpha) {
        this.source = source;
        this.alpha = alpha;
        this.job = OmidValidator.createJob(new PixelConverter(9205357640488583168L));
        ShaderProducer shaderProducer = new ShaderProducer(this, 25);
        ThreadLocalValue nestedLevel = DerivedStateSupport.nestedLevel;
        // The shader is produced on demand by shaderProducer, not built in the constructor.
        shader = new DerivedValueState(shaderProducer, null);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        ListUtil.applyAlpha(paint, alpha);
        // Runs on every draw, reading the shader from the derived state rather than from a stored
        // Shader.
        paint.setShader((Shader) shader.getValue());
    }
}
