/*
 * Unrelated static helpers. Two read a load's extras with a fallback default, and one forwards
 * Compose change flags.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Static helpers shared by unrelated callers.
 */
public final class FlagUtils {
    private FlagUtils() {
    }

    /**
     * The value the load's extras hold under key, or the key's own default when they hold none.
     */
    public static Object getExtra(DecodeParams params, CallbackWrapper key) {
        Object value = params.getExtras().getData().get(key);
        // A stored null can't be told apart from a missing entry, so both yield key.value.
        return value != null ? value : key.value;
    }

    /**
     * The same lookup under another name, so the two always agree.
     */
    public static Object extra(DecodeParams params, CallbackWrapper key) {
        return getExtra(params, key);
    }

    /**
     * A composable's change flags as its callee takes them (Compose's updateChangedFlags).
     */
    public static int toFlagMask(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
