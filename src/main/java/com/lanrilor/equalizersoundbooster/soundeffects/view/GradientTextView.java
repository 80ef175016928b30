/*
 * Paints the text with a three-color linear gradient from the colorStart, colorCenter and colorEnd
 * resources. The shader is rebuilt in onLayout each time the view's bounds change, so the gradient
 * always spans the current width.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanrilor.equalizersoundbooster.soundeffects.R;
import androidx.core.content.ContextCompat;

public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A layout pass with unchanged bounds keeps the shader already set on the paint.
        if (changed) {
            // The gradient runs from (0,0) to (width, text size); null positions space the three
            // colors evenly, and CLAMP extends the end colors past the edges.
            Shader shader = new LinearGradient(
                    0f, 0f,
                    getWidth(), getTextSize(),
                    new int[]{
                            ContextCompat.getColor(getContext(), R.color.colorStart),
                            ContextCompat.getColor(getContext(), R.color.colorCenter),
                            ContextCompat.getColor(getContext(), R.color.colorEnd)},
                    null,
                    Shader.TileMode.CLAMP);
            getPaint().setShader(shader);
        }
    }

}
