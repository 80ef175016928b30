/*
 * Exposes one public static int array, attrIds, holding two ids.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class AttrIdHolder {
    public static final int[] attrIds = {2130968579, 2130968580};
}
