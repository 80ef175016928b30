/*
 * Common interface of the colour-list entries, so one list can hold both entry types and tell them
 * apart.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * One entry of the edge-lighting colour list; getKind tells the entries apart: 0 a colour theme
 * (MarqueeColorData), 1 the "add" entry (MarqueeColorAddData).
 */
interface ColorData {
    fun getKind(): Int
}
