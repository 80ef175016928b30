/*
 * Takes a shape and returns the modified one; implementations are also NamedListeners.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.airbnb.lottie.model.content.ShapeData;

/**
 * A content that changes the outline of the shapes before it (for example rounding its corners);
 * ShapePathBuilder passes each frame's shape through these.
 */
public interface PathShape extends NamedListener {
    ShapeData modifyShape(ShapeData shape);
}
