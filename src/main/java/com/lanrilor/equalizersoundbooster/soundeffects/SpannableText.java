/*
 * Abstract base that declares Spannable but implements none of its methods.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.text.Spannable;

public abstract class SpannableText implements Spannable {
}
