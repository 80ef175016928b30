/*
 * Immutable JSON primitive holding a Boolean, Number or String. Numeric comparison treats Integer
 * 5 and Long 5 as equal. Two numbers that are not both integral are compared as doubles, with NaN
 * equal to NaN. getAsNumber wraps a String in a LazilyParsedNumber. hashCode folds a long derived
 * from the value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class PrimitiveHolder extends JsonObjectBase {

    public final Serializable value;

    public PrimitiveHolder(Boolean bool) {
        // No null check here, unlike the other constructors, so value may be null. equals and
        // hashCode handle that case.
        this.value = bool;
    }

    public PrimitiveHolder(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public PrimitiveHolder(String string) {
        Objects.requireNonNull(string);
        this.value = string;
    }

    public static boolean isIntegralValue(PrimitiveHolder holder) {
        Serializable current = holder.value;
        boolean integral = true;
        if (current instanceof Number) {
            Number number = (Number) current;
            // Only BigInteger, Long, Integer, Short and Byte count as integral. A Float, a Double,
            // another Number type, a String or a Boolean does not.
            if (!(number instanceof BigInteger) && !(number instanceof Long) && !(number instanceof Integer)
                    && !(number instanceof Short) && !(number instanceof Byte)) {
                integral = false;
            }
        } else {
            integral = false;
        }
        return integral;
    }

    public final Number getAsNumber() {
        Serializable current = value;
        // A String is wrapped in LazilyParsedNumber on each call. A Boolean value fails the cast with
        // ClassCastException.
        return (Number) (current instanceof String ? new LazilyParsedNumber((String) current) : (Number) current);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && PrimitiveHolder.class == o.getClass()) {
            PrimitiveHolder other = (PrimitiveHolder) o;
            if (this.value == null) {
                return other.value == null;
            }
            if (isIntegralValue(this) && isIntegralValue(other)) {
                // For example, Short 7 and BigInteger 7 both give 7 and are equal. A BigInteger
                // beyond the long range is truncated by longValue.
                return this.getAsNumber().longValue() == other.getAsNumber().longValue();
            }
            if (this.value instanceof Number && other.value instanceof Number) {
                double thisDouble = this.getAsNumber().doubleValue();
                double otherDouble = other.getAsNumber().doubleValue();
                // Returns false only when the doubles differ and are not both NaN. For example,
                // Float 1.5 and Double 1.5 are equal, and NaN equals NaN.
                if (thisDouble != otherDouble && (!Double.isNaN(thisDouble) || !Double.isNaN(otherDouble))) {
                    return false;
                }
                return true;
            } else {
                // Non-numeric or mixed values use the value's own equals, so String "5" does not
                // equal Integer 5.
                return this.value.equals(other.value);
            }
        } else {
            return false;
        }
    }

    public final String getAsString() {
        Serializable current = value;
        if (current instanceof Number) {
            return this.getAsNumber().toString();
        }
        // A String is returned as is, and a null value returns null.
        return current instanceof Boolean ? ((Boolean) current).toString() : (String) current;
    }

    @Override
    public final int hashCode() {
        Serializable current = this.value;
        if (current == null) {
            // A null value hashes to the constant 31.
            return 31;
        } else {
            long bits;
            if (isIntegralValue(this)) {
                bits = this.getAsNumber().longValue();
            } else {
                if (!(current instanceof Number)) {
                    return current.hashCode();
                }

                bits = Double.doubleToLongBits(this.getAsNumber().doubleValue());
            }

            // XORs the high 32 bits into the low 32, e.g. bits 2^32 + 1 gives 0.
            return (int) (bits ^ bits >>> 32);
        }
    }
}
