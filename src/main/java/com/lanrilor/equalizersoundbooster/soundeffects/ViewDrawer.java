/*
 * Paints a Renderable into a Compose DrawScope, stretched to the scope's size, and reports the
 * renderable's own size for layout.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ViewDrawer extends ContentPainter {
    public final Renderable view;

    public ViewDrawer(Renderable renderable) {
        this.view = renderable;
    }

    @Override
    public final void drawInto(DrawScope scope) {
        Renderable renderable = this.view;
        int width = renderable.getWidth();
        // The scale is the scope width over the renderable width: a 100-pixel-wide renderable in a
        // 250-wide scope gets 2.5. A width of 0 or less leaves the scale at 1 instead of dividing
        // by it.
        float scaleX = width > 0 ? PixelConverter.width(ContentPainter.sizeOf(scope)) / width : 1.0f;
        int height = renderable.getHeight();
        float scaleY = height > 0 ? PixelConverter.height(ContentPainter.sizeOf(scope)) / height : 1.0f;
        DrawContext drawContext = scope.getDrawContext();
        long previousSize = ContentPainter.sizeOf(drawContext);
        drawContext.getCanvas().save();
        try {
            drawContext.getCanvas().scale(scaleX, scaleY);
            renderable.draw(AndroidCanvas_androidKt.getNativeCanvas(scope.getDrawContext().getCanvas()));
        } finally {
            // Runs in the finally block, so the scale is undone and the draw context size saved
            // before drawing is put back even if draw throws.
            drawContext.getCanvas().restore();
            ContentPainter.resize(drawContext, previousSize);
        }
    }

    @Override
    public final long getPackedSize() {
        Renderable renderable = this.view;
        int width = renderable.getWidth();
        // A non-positive dimension is reported as NaN instead of a number.
        float f = width > 0 ? width : Float.NaN;
        int height = renderable.getHeight();
        return PixelConverter.pack(f, height > 0 ? height : Float.NaN);
    }
}
