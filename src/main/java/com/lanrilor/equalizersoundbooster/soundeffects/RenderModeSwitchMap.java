/*
 * Table from each RenderMode ordinal to a fixed case number, HARDWARE 1, SOFTWARE 2, AUTOMATIC 3,
 * other ordinals 0. Each assignment has its own try, so a constant missing at run time is skipped
 * instead of failing class initialization.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class RenderModeSwitchMap {
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$RenderMode = new int[RenderMode.values().length];

    static {
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$RenderMode[RenderMode.HARDWARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$RenderMode[RenderMode.SOFTWARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$RenderMode[RenderMode.AUTOMATIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
