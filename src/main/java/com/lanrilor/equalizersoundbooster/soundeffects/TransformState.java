/*
 * A mutable holder for scale, translation and rotation values, plus two untyped slots, data and
 * tag.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class TransformState {
    public Object data;
    public float scaleX;
    public float scaleY;
    public Object tag;

    public float translationX;
    public float translationY;
    public float rotation;
}
