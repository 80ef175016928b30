package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * One loudness level of the home screen's list (value in percent) and whether it is selected.
 */
class LoudnessItem(val value: Int, var selected: Boolean)
