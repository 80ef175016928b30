/*
 * Only a mutable public field, null until it is set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * An icon entry; LabelValue shows its path.
 */
public class IconItem {
    public String iconPath;
}
