package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ViewDrawer extends ContentPainter {
    public final Renderable view;

    public ViewDrawer(Renderable renderable) {
        this.view = renderable;
    }

    @Override
    public final void drawInto(DrawingScope scope) {
        Renderable renderable = this.view;
        int width = renderable.getWidth();
        // A non-positive intrinsic width or height gives a scale of 1 on that axis instead of a
        // division by zero; for example, a 200-wide view in a 400-wide scope scales by 2.
        float scaleX = width > 0 ? IntrinsicSize.width(scope.getSize()) / width : 1.0f;
        int height = renderable.getHeight();
        float scaleY = height > 0 ? IntrinsicSize.height(scope.getSize()) / height : 1.0f;
        DrawingContext drawContext = scope.getDrawContext();
        long previousSize = drawContext.getSize();
        // The canvas state and the context size are both restored in finally, so a throwing draw
        // does not leave the scale applied for later drawing.
        drawContext.getCanvas().save();
        try {
            ((ThemeClickListener) drawContext.transform).scale(scaleX, scaleY, 0L);
            renderable.draw(CanvasAdapter.toNativeCanvas(scope.getDrawContext().getCanvas()));
        } finally {
            drawContext.getCanvas().restore();
            drawContext.setSize(previousSize);
        }
    }

    @Override
    public final long getPackedSize() {
        Renderable renderable = this.view;
        int width = renderable.getWidth();
        // A non-positive dimension is reported as NaN, meaning no intrinsic size on that axis.
        float f = width > 0 ? width : Float.NaN;
        int height = renderable.getHeight();
        return ContentBlock.pack(f, height > 0 ? height : Float.NaN);
    }
}
