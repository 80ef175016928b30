package com.lanrilor.equalizersoundbooster.soundeffects;

public final class Shadow {
    /**
     * Shared default shadow with zero offset and zero blur.
     */
    public static final Shadow NONE = new Shadow(ColorFactory.fromArgb(4278190080L), 0L, 0.0f);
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
        // Color and offset are compared through their helpers, and blur by exact float comparison.
        if (!ConfigValues.colorEquals(this.color, shadow.color) || !PackedOffset.offsetEquals(this.offset, shadow.offset) || this.blurRadius != shadow.blurRadius) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int defaultValue = ConfigValues.DEFAULT_VALUE;
        OffsetHolder.Companion companion = OffsetHolder.Companion;
        // Hashes the same three fields that equals compares.
        return Float.hashCode(this.blurRadius) + HashHelper.mixLong(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Shadow(color=");
        HashUtils.appendBoxedLong(this.color, ", offset=", stringBuilder);
        return StringHelper.appendAndClose(stringBuilder.append((Object) PackedOffset.format(this.offset)).append(", blurRadius="), this.blurRadius, ')');
    }

    public Shadow(long j, long j2, float f) {
        this.color = j;
        this.offset = j2;
        this.blurRadius = f;
    }

    public final float blurRadius;
}
