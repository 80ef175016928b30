/*
 * An immutable pair of packed text-unit longs, one for the first-line indent and one for the
 * indent of later lines. It has a shared all-zero instance and value-based equality and hashing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextIndent {
    /**
     * Both fields are 0 sp.
     */
    public static final TextIndent ZERO = new TextIndent(TextUnitKt.getSp(0), TextUnitKt.getSp(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        // The units are compared through TextUnitOps.equalValues, field by field, rather than with
        // raw ==.
        return TextUnitOps.equalValues(firstLine, textIndent.firstLine) && TextUnitOps.equalValues(restLine, textIndent.restLine);
    }

    @Override
    public final int hashCode() {
        TextUnitValue[] tks = TextUnitOps.TYPES;
        // The hash is 31 × hash(firstLine) + hash(restLine) over the raw longs; for example,
        // firstLine 1 and restLine 2 give 33.
        return Long.hashCode(restLine) + (Long.hashCode(firstLine) * 31);
    }

    @Override
    public final String toString() {
        // Each field is rendered with TextUnitOps.format rather than as its raw long.
        return "TextIndent(firstLine=" + TextUnitOps.format(firstLine) + ", restLine=" + TextUnitOps.format(restLine) + ')';
    }
}
