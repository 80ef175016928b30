package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * kind is fixed by the constructor used: 0 for a rectangle, 1 for a transform shape, 2 for a trim
 * path. The meaning of the three props depends on kind.
 */
public final class GraphicShapeSpec implements ContentFactory {
    public final int kind;
    public final boolean reversed;
    public final AnimatedFloat firstProp;
    public final Object name;
    public final AnimatedValue secondProp;
    public final Object thirdProp;

    /**
     * For kind 1, firstProp and secondProp hold the two floats and thirdProp holds the transform.
     */
    public GraphicShapeSpec(String str, AnimatedFloat firstValue, AnimatedFloat secondValue, AnimatedTransform transform, boolean z) {
        this.kind = 1;
        this.name = str;
        this.firstProp = firstValue;
        this.secondProp = secondValue;
        this.thirdProp = transform;
        this.reversed = z;
    }

    @Override // com.lanrilor.equalizersoundbooster.soundeffects.ContentFactory
    public final NamedListener createContent(DrawableOwner drawableOwner, ContentRegistry contentRegistry) {
        switch (this.kind) {
            case 0:
                return new RectangleDrawer(drawableOwner, contentRegistry, (GraphicShapeSpec) this);
            case 1:
                return new TransformShapeDrawer(drawableOwner, contentRegistry, (GraphicShapeSpec) this);
            default:
                // The trim-path drawer is the only one built without the drawable owner.
                return new TrimPathDrawer(contentRegistry, (GraphicShapeSpec) this);
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 0:
                // These casts hold only because the kind-0 constructor stores a position and a
                // point here.
                AnimatedValue position = (AnimatedValue) this.secondProp;
                AnimatedPoint size = (AnimatedPoint) this.thirdProp;
                return "RectangleShape{position=" + position + ", size=" + size + '}';
            case 2:
                Object end = this.secondProp;
                Object offset = this.thirdProp;
                return "Trim Path: {start: " + this.firstProp + ", end: " + end + ", offset: " + offset + "}";
            default:
                // Kind 1 has no custom text and prints Object's default form.
                return super.toString();
        }
    }

    /**
     * For kind 0, roundness goes in firstProp, position in secondProp and size in thirdProp.
     */
    public GraphicShapeSpec(String str, AnimatedValue position, AnimatedPoint size, AnimatedFloat roundness, boolean z) {
        this.kind = 0;
        this.name = str;
        this.secondProp = position;
        this.thirdProp = size;
        this.firstProp = roundness;
        this.reversed = z;
    }

    public GraphicShapeSpec(String str, MergeMode mergeMode, AnimatedFloat start, AnimatedFloat end, AnimatedFloat offset, boolean z) {
        this.kind = 2;
        // For kind 2 the name field holds the merge mode, and the string argument is not stored.
        this.name = mergeMode;
        this.firstProp = start;
        this.secondProp = end;
        this.thirdProp = offset;
        this.reversed = z;
    }
}
