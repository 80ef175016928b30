/*
 * Stateless static helpers, where the many names are aliases that give identical results. Float
 * helpers take the value first, while the long and boolean helpers take it last, so check the
 * argument order when switching between them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Small steps shared by the hashCode and toString methods: each hash step adds a field's hash to
 * the running value and multiplies by the factor, so a chain of calls folds fields in order.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int hashFloat(float value, int hash, int factor) {
        // Float.hashCode hashes the float's bits, so 0.0f and -0.0f fold in differently; int
        // overflow wraps around.
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int floatHash(float value, int hash, int factor) {
        // floatHash and combine both call hashFloat unchanged.
        return hashFloat(value, hash, factor);
    }

    public static int combine(float value, int hash, int factor) {
        return hashFloat(value, hash, factor);
    }

    public static int intHash(int value, int hash, int factor) {
        // Example: starting from 0 with factor 31, intHash(3, 0, 31) gives 93, and then intHash(4,
        // 93, 31) gives 3007.
        return (hash + value) * factor;
    }

    public static int longHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mixLong(int hash, int factor, long value) {
        return longHash(hash, factor, value);
    }

    public static int combineLong(int hash, int factor, long value) {
        return longHash(hash, factor, value);
    }

    public static int booleanHash(int hash, int factor, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return booleanHash(hash, factor, value);
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return booleanHash(hash, factor, value);
    }

    // A null part is written as "null".
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static void appendAll(StringBuilder builder, String... parts) {
        // With no parts nothing is appended, and a null part appends "null".
        for (String part : parts) {
            builder.append(part);
        }
    }

    // The straight line through (x0, y0) with the given slope, read at x.
    public static float interpolate(float x, float x0, float slope, float y0) {
        // Example: x 3, x0 1, slope 2 and y0 5 give (3 - 1) * 2 + 5 = 9.
        return (x - x0) * slope + y0;
    }
}
