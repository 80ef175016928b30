/*
 * Builds a tree of child layers from a list of layer models and drives their drawing, bounds and
 * progress. The constructor walks the model list backwards, creates one layer per known type,
 * pairs each matted layer with its matte, and then links parents through a map keyed by layer id.
 * Drawing clips to the model's width and height and, for partial alpha, can draw all children into
 * one offscreen layer. Progress passes through time remapping, start-time offset and time stretch
 * before each child receives it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class CompositionLayer extends ContentRegistry {
    /**
     * Null unless the model has time remapping or a value callback installs a constant animator;
     * when set, setProgress derives the child progress from its value instead of the incoming
     * fraction.
     */
    public BaseKeyframeAnimation timeRemapAnimation;
    public final RectF tempBounds = new RectF();
    public final RectF layerBounds = new RectF();
    public final Paint layerPaint = new Paint();
    /**
     * Children that draw on their own, kept in the model list's order because each is inserted at
     * index 0 during the backwards walk; layers used as mattes are left out.
     */
    public final ArrayList layers = new ArrayList();
    /**
     * Only consulted for the root layer whose refId is "__container"; every other layer is always
     * clipped.
     */
    public boolean clipToBounds = true;

    public CompositionLayer(DrawableOwner drawableOwner, LayerModel layerModel, List list, CompositionModel compositionModel) {
        super(drawableOwner, layerModel);
        AnimatableFloat timeRemapping = layerModel.timeRemapping;
        if (timeRemapping != null) {
            BaseKeyframeAnimation animation = timeRemapping.createAnimation();
            this.timeRemapAnimation = animation;
            addAnimation(animation);
            this.timeRemapAnimation.addUpdateListener(this);
        } else {
            this.timeRemapAnimation = null;
        }
        // Sized by the composition's total layer count, keyed by layer id; it also holds matte
        // layers, so a matte can serve as a parent.
        LongKeyMap layerMap = new LongKeyMap(compositionModel.layers.size());
        ContentRegistry mattedLayer = null;
        // Because the walk runs from the end, a matte is the entry just before its matted layer in
        // the list: for [M, A] with A's matte type ADD, A is added to layers, then M becomes A's
        // matte and is not added.
        for (int i = list.size() - 1; i >= 0; i--) {
            LayerModel childModel = (LayerModel) list.get(i);
            ContentRegistry layer;
            switch (childModel.layerType) {
                case SHAPE:
                    layer = new ShapeLayer(drawableOwner, childModel, this);
                    break;
                case PRE_COMP:
                    // Recurses with the precomp's own layer list, looked up by precompId, and the
                    // same composition model.
                    layer = new CompositionLayer(drawableOwner, childModel, (List) compositionModel.precomps.get(childModel.precompId), compositionModel);
                    break;
                case SOLID:
                    layer = new SolidImageLayer(drawableOwner, childModel, 1);
                    break;
                case IMAGE:
                    layer = new SolidImageLayer(drawableOwner, childModel, 0);
                    break;
                case NULL:
                    layer = new NullLayer(drawableOwner, childModel);
                    break;
                case TEXT:
                    layer = new TextLayer(drawableOwner, childModel);
                    break;
                default:
                    // Unknown types are logged and skipped, so they get no id entry, no parent and
                    // no drawing.
                    DebugLog.warn("Unknown layer type " + childModel.layerType);
                    layer = null;
                    break;
            }
            if (layer != null) {
                layerMap.put(layer.layerModel.layerId, layer);
                // The layer read right after a matted one becomes its matte and is not drawn on its own.
                if (mattedLayer != null) {
                    mattedLayer.matteLayer = layer;
                    mattedLayer = null;
                } else {
                    this.layers.add(0, layer);
                    switch (childModel.matteType) {
                        case ADD:
                        case INVERT:
                            mattedLayer = layer;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Runs after every layer exists, so a parent is found whatever its position in the list; a
        // layer whose parentId has no entry keeps its current parentLayer.
        for (int i = 0; i < layerMap.size(); i++) {
            ContentRegistry layer = (ContentRegistry) layerMap.get(layerMap.keyAt(i));
            if (layer != null) {
                ContentRegistry parent = (ContentRegistry) layerMap.get(layer.layerModel.parentId);
                if (parent != null) {
                    layer.parentLayer = parent;
                }
            }
        }
    }

    @Override
    public final void applyValueCallback(ColorFilter colorFilter, CollectCommand collectCommand) {
        super.applyValueCallback(colorFilter, collectCommand);
        // A callback keyed by SharedDefaults.FLOAT_13 swaps the time remap for a constant value
        // taken from the command.
        if (colorFilter == SharedDefaults.FLOAT_13) {
            ConstantValueAnimator constantValueAnimator = new ConstantValueAnimator(collectCommand, null);
            this.timeRemapAnimation = constantValueAnimator;
            constantValueAnimator.addUpdateListener(this);
            addAnimation(this.timeRemapAnimation);
        }
    }

    @Override
    public final void computeBounds(RectF rectF, Matrix matrix, boolean z) {
        super.computeBounds(rectF, matrix, z);
        ArrayList arrayList = this.layers;
        // Each child's bounds are measured in this layer's transform into a zeroed temp rectangle
        // and unioned into the result.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            RectF rectF2 = this.tempBounds;
            rectF2.set(0.0f, 0.0f, 0.0f, 0.0f);
            ((ContentRegistry) arrayList.get(size)).computeBounds(rectF2, this.transform, true);
            rectF.union(rectF2);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        boolean shouldDraw;
        RectF rectF = this.layerBounds;
        LayerModel layerModel = this.layerModel;
        // The layer's own rectangle, mapped by the matrix into canvas coordinates, is used both
        // for the offscreen layer and for clipping.
        rectF.set(0.0f, 0.0f, layerModel.width, layerModel.height);
        matrix.mapRect(rectF);
        // Offscreen drawing only when the owner is isolated, there are two or more children and
        // alpha is not 255, so overlapping children fade as one image.
        boolean z = this.drawableOwner.isolated && this.layers.size() > 1 && i != 255;
        if (z) {
            Paint paint = this.layerPaint;
            paint.setAlpha(i);
            CanvasUtils.saveLayer(canvas, rectF, paint);
        } else {
            canvas.save();
        }
        // Children inside the offscreen layer draw opaque, since its paint already carries the
        // alpha: with alpha 128, children draw at 255 and the layer composites at 128.
        int i2 = z ? 255 : i;
        ArrayList arrayList = this.layers;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            // Clipping is skipped for the unclipped root or an empty rectangle; otherwise a child
            // is drawn only if clipRect leaves a non-empty clip.
            if ((!this.clipToBounds && "__container".equals(layerModel.refId)) || rectF.isEmpty()) {
                shouldDraw = true;
            } else {
                shouldDraw = canvas.clipRect(rectF);
            }
            if (shouldDraw) {
                ((ContentRegistry) arrayList.get(size)).drawChild(canvas, matrix, i2);
            }
        }
        canvas.restore();
        AdLogger.endSection();
    }

    @Override
    public final void setChildrenFlag(boolean z) {
        super.setChildrenFlag(z);
        ArrayList arrayList = this.layers;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            ((ContentRegistry) arrayList.get(index)).setChildrenFlag(z);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        int i2 = 0;
        while (true) {
            ArrayList arrayList2 = this.layers;
            if (i2 >= arrayList2.size()) {
                return;
            }
            ((ContentRegistry) arrayList2.get(i2)).resolveChildKeyPath(keyPath, i, arrayList, keyPath2);
            i2++;
        }
    }

    @Override
    public final void setProgress(float f) {
        super.setProgress(f);
        BaseKeyframeAnimation baseKeyframeAnimation = this.timeRemapAnimation;
        LayerModel layerModel = this.layerModel;
        if (baseKeyframeAnimation != null) {
            CompositionModel compositionModel = this.drawableOwner.composition;
            // Example: frames 0 to 60 give a duration of 60.01; a remap value of 30 with time
            // scale 1 and start 0 gives 30 / 60.01, about 0.4999.
            float duration = compositionModel.endFrame - compositionModel.startFrame + 0.01f;
            f = ((((Float) baseKeyframeAnimation.getValue()).floatValue() * layerModel.compositionModel.timeScale) - layerModel.compositionModel.startFrame) / duration;
        }
        if (this.timeRemapAnimation == null) {
            CompositionModel compositionModel2 = layerModel.compositionModel;
            // Shifts by start time as a fraction of the span: start time 15 over frames 0 to 60
            // subtracts 0.25.
            f -= layerModel.startTime / (compositionModel2.endFrame - compositionModel2.startFrame);
        }
        // A zero stretch is ignored and the root is never stretched; stretch 2 turns 0.5 into
        // 0.25.
        if (layerModel.timeStretch != 0.0f && !"__container".equals(layerModel.refId)) {
            f /= layerModel.timeStretch;
        }
        ArrayList arrayList = this.layers;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((ContentRegistry) arrayList.get(size)).setProgress(f);
        }
    }
}
