/*
 * Layout node that carries graphics-layer settings. measure asks the child for a result under the
 * incoming constraints, reports exactly its width and height, and places it through a
 * GraphicsLayerPlacement that is given this node, so the layer does not alter the measured size.
 * toString lists the stored fields and prints fixed values for translation, rotation, render
 * effect and compositing strategy, which have no fields here.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class SimpleGraphicsLayerModifier extends BaseDisplayNode implements ModifierNode {
    public PlacementList renderEffect;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public float shadowElevation;
    public float cameraDistance;
    public long transformOrigin;
    public RequestFactory3 shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        MeasurePolicy placeable = measurable.getItemAt(j);
        return LayoutFactory.layout(measureScope, placeable.width, placeable.height, new GraphicsLayerPlacement(placeable, this));
    }

    public final boolean canCacheLayout() {
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SimpleGraphicsLayerModifier(scaleX=");
        sb.append(this.scaleX);
        sb.append(", scaleY=");
        sb.append(this.scaleY);
        sb.append(", alpha = ");
        sb.append(this.alpha);
        sb.append(", translationX=0.0, translationY=0.0, shadowElevation=");
        sb.append(this.shadowElevation);
        sb.append(", rotationX=0.0, rotationY=0.0, rotationZ=0.0, cameraDistance=");
        sb.append(this.cameraDistance);
        sb.append(", transformOrigin=");
        long origin = this.transformOrigin;
        long originDefault = androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5f, 0.5f);
        // The origin is printed as its raw packed long, not as separate x and y fractions.
        sb.append((Object) ("TransformOrigin(packedValue=" + origin + ")"));
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", clip=");
        sb.append(this.clip);
        sb.append(", renderEffect=null, ambientShadowColor=");
        ColorText.appendColor(this.ambientShadowColor, ", spotShadowColor=", sb);
        return sb.append((Object) ColorFormat.format(this.spotShadowColor))
                .append(", compositingStrategy=CompositingStrategy(value=0))").toString();
    }
}
