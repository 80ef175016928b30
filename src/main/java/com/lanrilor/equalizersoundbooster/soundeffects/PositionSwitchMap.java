/*
 * Table from each Position ordinal to a fixed case number, START 1, END 2, CENTER 3, with any
 * other ordinal left at 0. Each assignment has its own try, so a constant missing at run time is
 * skipped instead of failing class initialization.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class PositionSwitchMap {
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$Position = new int[Position.values().length];

    static {
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$Position[Position.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$Position[Position.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$Position[Position.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
