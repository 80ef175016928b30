/*
 * Enum of three sharing commands: start, stop, and stop with replay-cache reset. A Kotlin
 * EnumEntries list is built once from values() and returned by getEntries.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import org.jetbrains.annotations.NotNull;

public enum SharingCommand {
    START,

    STOP,

    STOP_AND_RESET_REPLAY_CACHE;

    @NotNull
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
