/*
 * Immutable record of position, length and a kind code; the constructor takes them in the order
 * position, length, kind. EMPTY has every value 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class Option {
    public static final Option EMPTY = new Option(0, 0, 0);
    public final int kind;
    public final int position;
    public final int length;

    public Option(int i, int i2, int i3) {
        this.kind = i3;
        this.position = i;
        this.length = i2;
    }

    @Override
    public String toString() {
        // Kind 0 builds "Option[position = p, length = " and passes the length and "]" to
        // StringFormatter.appendIntAndString; other kinds use Object's default.
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append(Option.class.getSimpleName());
                sb.append("[position = ");
                sb.append(this.position);
                sb.append(", length = ");
                return StringFormatter.appendIntAndString(this.length, "]", sb);
            default:
                return super.toString();
        }
    }
}
