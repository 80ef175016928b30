package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View

/**
 * Alpha is compared exactly, so a nearly transparent view still counts as visible.
 */
internal fun getVisibility(view: View): ViewState2 {
	// A fully transparent view that is still visible counts as invisible
	if (view.alpha == 0f && view.visibility == View.VISIBLE) {
		return ViewState2.INVISIBLE
	}
	return view.visibility.toVisibility()
}

/**
 * Only GONE, VISIBLE and INVISIBLE map; any other int throws IllegalArgumentException.
 */
internal fun Int.toVisibility(): ViewState2 {
	return when (this) {
		View.GONE -> ViewState2.GONE
		View.VISIBLE -> ViewState2.VISIBLE
		View.INVISIBLE -> ViewState2.INVISIBLE
		else -> throw IllegalArgumentException("Unknown visibility ${this}")
	}
}
