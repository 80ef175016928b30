/*
 * Builds four ordinal-indexed int arrays, filled once at class load, for switches over
 * OutOfQuotaPolicy, NetworkType, BackoffPolicy and WorkInfo.State. Each listed constant gets a
 * case number counting from 1 in the order written here. Constants not listed keep 0, which a
 * switch treats as its default. Each entry is set in its own try block, so a constant missing at
 * run time leaves only that entry at 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

// Ordinal lookup tables for switches over the work request enums.
public abstract class WorkRequestSwitchMaps {
    /**
     * Created by its field initializer, which runs before the static block because static
     * initializers run in textual order.
     */
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$QuotaFallbackPolicy = new int[OutOfQuotaPolicy.values().length];
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$NetworkRequirement;
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$BackoffMode;
    public static final int[] $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$WorkState;

    static {
        // RUN_AS_NON_EXPEDITED_WORK_REQUEST gets 1 and DROP_WORK_REQUEST gets 2.
        try {
            // A NoSuchFieldError from a constant absent at run time is swallowed, leaving the slot
            // at 0 rather than failing class initialization.
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$QuotaFallbackPolicy[OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$QuotaFallbackPolicy[OutOfQuotaPolicy.DROP_WORK_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // NetworkType cases run from NOT_REQUIRED at 1 to METERED at 5; any other NetworkType
        // constant keeps 0.
        $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$NetworkRequirement = new int[NetworkType.values().length];
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$NetworkRequirement[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$NetworkRequirement[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$NetworkRequirement[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$NetworkRequirement[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$NetworkRequirement[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        // EXPONENTIAL maps to 1 and LINEAR to 2.
        $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$BackoffMode = new int[BackoffPolicy.values().length];
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$BackoffMode[BackoffPolicy.EXPONENTIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$BackoffMode[BackoffPolicy.LINEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // The six WorkInfo.State values map to 1 through 6, ENQUEUED first and CANCELLED last; a
        // switch on FAILED reads the slot at FAILED.ordinal() and gets 4.
        $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$WorkState = new int[WorkInfo.State.values().length];
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$WorkState[WorkInfo.State.ENQUEUED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$WorkState[WorkInfo.State.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$WorkState[WorkInfo.State.SUCCEEDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$WorkState[WorkInfo.State.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$WorkState[WorkInfo.State.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lanrilor$equalizersoundbooster$soundeffects$WorkState[WorkInfo.State.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
