/*
 * If dispatch skips drawContent, the content stays undrawn, since the scope draws it only when
 * asked.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/**
 * A node that draws: dispatch gets the content draw scope and may draw the content
 * (drawContent) and anything before or after it.
 */
public interface DisappearingItemsListener {
    void dispatch(ContentDrawScope scope);
}
