package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class DetectionSwitchMap {
    /**
     * Only NOT_DETECTED is mapped, to 1. Every other status reads 0 and takes the default branch.
     */
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$DetectionStatus = new int[DetectionStatus.values().length];

    static {
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$DetectionStatus[DetectionStatus.NOT_DETECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
