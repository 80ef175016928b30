/*
 * Describes an immutable shadow by a packed color, a packed offset and a blur radius. It has value
 * equality over all three fields, a hash built from the same fields, and a readable toString.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class Shadow {
    /**
     * Default shadow with a fixed color constant, zero offset and zero blur.
     */
    public static final Shadow NONE = new Shadow(androidx.compose.ui.graphics.ColorKt.Color(4278190080L), 0L, 0.0f);
    public final long color;
    public final long offset;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        // Color and offset are compared as packed values, and blur by exact float comparison.
        if (this.color != shadow.color || this.offset != shadow.offset || this.blurRadius != shadow.blurRadius) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes color and offset through HashHelper.mixLong with factor 31, then adds the blur
        // radius hash.
        return Float.hashCode(this.blurRadius) + HashHelper.mixLong(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    @Override
    public final String toString() {
        // Formats as Shadow(color=..., offset=..., blurRadius=...), with the offset rendered by
        // FrameTime.Companion.formatOffset.
        StringBuilder stringBuilder = new StringBuilder("Shadow(color=");
        HashUtils.appendBoxedLong(this.color, ", offset=", stringBuilder);
        return StringFormatter.appendFloatChar(stringBuilder.append((Object) FrameTime.Companion.formatOffset(this.offset)).append(", blurRadius="), this.blurRadius, ')');
    }

    public Shadow(long j, long j2, float f) {
        this.color = j;
        this.offset = j2;
        this.blurRadius = f;
    }

    public final float blurRadius;
}
