/*
 * A mutable holder for one int location, where Integer.MIN_VALUE marks it as unset. toString
 * appends the value after the default object description.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class Location {
    public int location;

    public Location(int location) {
        this.location = location;
    }

    public final boolean isSet() {
        // Any value other than MIN_VALUE, including 0 or a negative number, counts as set.
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        StringBuilder mask = new StringBuilder();
        mask.append(super.toString());
        mask.append("{ location = ");
        return StringFormatter.appendIntAndString(this.location, " }", mask);
    }
}
