/*
 * A Lottie content model for one of three shapes, fixed by the constructor used: kind 0 is a
 * rectangle, kind 1 a repeater and kind 2 a trim path. The shared fields firstProp, secondProp and
 * thirdProp carry different animatable values for each kind. toContent casts them back to the
 * types that kind's constructor stored, then builds the matching Lottie model and content object.
 * toString describes rectangles and trim paths, and uses Object's form for repeaters.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.RectangleContent;
import com.airbnb.lottie.animation.content.RepeaterContent;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.content.RectangleShape;
import com.airbnb.lottie.model.content.Repeater;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class GraphicShapeSpec implements ContentModel {
    public final int kind;
    /**
     * Passed unchanged as the last argument of whichever Lottie model toContent builds.
     */
    public final boolean reversed;
    public final AnimatableFloatValue firstProp;
    /**
     * Holds a String name for kinds 0 and 1 but the ShapeTrimPath.Type for kind 2, hence the
     * Object type.
     */
    public final Object name;
    /**
     * Holds position for kind 0, the second float value for kind 1 and end for kind 2.
     */
    public final AnimatableValue secondProp;
    /**
     * Holds size for kind 0, the transform for kind 1 and offset for kind 2.
     */
    public final Object thirdProp;

    public GraphicShapeSpec(String str, AnimatableFloatValue firstValue, AnimatableFloatValue secondValue, AnimatableTransform transform, boolean z) {
        this.kind = 1;
        this.name = str;
        this.firstProp = firstValue;
        this.secondProp = secondValue;
        this.thirdProp = transform;
        this.reversed = z;
    }

    @Override // com.airbnb.lottie.model.content.ContentModel
    public final Content toContent(LottieDrawable drawableOwner, BaseLayer contentRegistry) {
        // kind is final and only ever 0, 1 or 2, so default here always means a trim path, and
        // each cast matches what its constructor stored.
        switch (this.kind) {
            case 0:
                return new RectangleContent(drawableOwner, contentRegistry, new RectangleShape((String) name, secondProp, (AnimatablePointValue) thirdProp, firstProp, reversed));
            case 1:
                return new RepeaterContent(drawableOwner, contentRegistry, new Repeater((String) name, firstProp, (AnimatableFloatValue) secondProp, (AnimatableTransform) thirdProp, reversed));
            default:
                // The trim-path drawer is the only one built without the drawable owner; its name
                // was not kept, so the trim path gets none.
                return new TrimPathContent(contentRegistry, new ShapeTrimPath(null, (ShapeTrimPath.Type) name, firstProp, (AnimatableFloatValue) secondProp, (AnimatableFloatValue) thirdProp, reversed));
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 0:
                AnimatableValue position = (AnimatableValue) this.secondProp;
                AnimatablePointValue size = (AnimatablePointValue) this.thirdProp;
                return "RectangleShape{position=" + position + ", size=" + size + '}';
            case 2:
                Object end = this.secondProp;
                Object offset = this.thirdProp;
                return "Trim Path: {start: " + this.firstProp + ", end: " + end + ", offset: " + offset + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Argument order differs from field order: roundness goes into firstProp, which toContent
     * passes fourth to RectangleShape.
     */
    public GraphicShapeSpec(String str, AnimatableValue position, AnimatablePointValue size, AnimatableFloatValue roundness, boolean z) {
        this.kind = 0;
        this.name = str;
        this.secondProp = position;
        this.thirdProp = size;
        this.firstProp = roundness;
        this.reversed = z;
    }

    public GraphicShapeSpec(String str, ShapeTrimPath.Type mergeMode, AnimatableFloatValue start, AnimatableFloatValue end, AnimatableFloatValue offset, boolean z) {
        this.kind = 2;
        this.name = mergeMode;
        this.firstProp = start;
        this.secondProp = end;
        this.thirdProp = offset;
        this.reversed = z;
    }
}
