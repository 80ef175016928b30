package com.lanrilor.equalizersoundbooster.soundeffects;

import org.jetbrains.annotations.NotNull;

public enum CoroutineSingletons {

	COROUTINE_SUSPENDED,

	UNDECIDED,

	RESUMED;

	/**
	 * Built once from values(), in declaration order.
	 */
	private static final EnumEntryList $ENTRIES = ListUtil.enumEntries(values());

	@NotNull
	public static EnumEntryList getEntries() {
		return $ENTRIES;
	}
}
