/*
 * Holds one set of work constraints with value equality: network type, four boolean device
 * conditions, content-URI triggers and two trigger delays. NONE is a shared instance with every
 * flag false, no network requirement, empty triggers and both delays at -1. The no-argument
 * constructor gives the same values in a fresh object. The int constructor leaves every field at
 * its Java default.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.work.NetworkType;

import java.util.HashSet;

public final class Constraints {
    public static final Constraints NONE;
    public boolean batteryNotLow;
    public boolean charging;
    public boolean deviceIdle;
    public ContentUriTriggers contentUriTriggers;
    public NetworkType requiredNetworkType;
    public boolean storageNotLow;
    public long triggerContentUpdateDelay;
    public long triggerMaxContentDelay;

    static {
        NetworkType networkType = NetworkType.NOT_REQUIRED;
        ContentUriTriggers triggers = new ContentUriTriggers();
        // Uses the int constructor, which sets nothing, so each field of NONE is assigned
        // explicitly below.
        Constraints constraints = new Constraints(0);
        constraints.requiredNetworkType = NetworkType.NOT_REQUIRED;
        constraints.triggerContentUpdateDelay = -1L;
        constraints.triggerMaxContentDelay = -1L;
        new HashSet();
        constraints.batteryNotLow = false;
        constraints.charging = false;
        constraints.requiredNetworkType = networkType;
        constraints.deviceIdle = false;
        constraints.storageNotLow = false;
        constraints.contentUriTriggers = triggers;
        constraints.triggerContentUpdateDelay = -1L;
        constraints.triggerMaxContentDelay = -1L;
        NONE = constraints;
    }

    /**
     * The boolean flags are left at their Java default of false, so a new instance matches NONE
     * field by field.
     */
    public Constraints() {
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.triggerContentUpdateDelay = -1L;
        this.triggerMaxContentDelay = -1L;
        this.contentUriTriggers = new ContentUriTriggers();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null, or any object of another class, is never equal.
        if (o == null || Constraints.class != o.getClass()) {
            return false;
        }
        Constraints constraints = (Constraints) o;
        // All scalar fields are compared first, and the network type is compared by identity,
        // which is valid for enum constants.
        if (this.batteryNotLow != constraints.batteryNotLow || this.charging != constraints.charging || this.deviceIdle != constraints.deviceIdle || this.storageNotLow != constraints.storageNotLow || this.triggerContentUpdateDelay != constraints.triggerContentUpdateDelay || this.triggerMaxContentDelay != constraints.triggerMaxContentDelay || this.requiredNetworkType != constraints.requiredNetworkType) {
            return false;
        }
        // This instance's contentUriTriggers must be non-null here, or this line throws.
        return this.contentUriTriggers.equals(constraints.contentUriTriggers);
    }

    @Override
    public final int hashCode() {
        // Folds each field with the usual multiply-by-31 step, starting from the network type,
        // which must be non-null.
        int hashCode = (this.requiredNetworkType.hashCode() * 31) + (this.batteryNotLow ? 1 : 0);
        int i = (hashCode * 31) + (this.charging ? 1 : 0);
        int i2 = (i * 31) + (this.deviceIdle ? 1 : 0);
        int i3 = (i2 * 31) + (this.storageNotLow ? 1 : 0);
        long j = this.triggerContentUpdateDelay;
        long j2 = this.triggerMaxContentDelay;
        // Each long is folded to an int as high half XOR low half. For -1, j >>> 32 is
        // 0x00000000FFFFFFFF, and XOR with 0xFFFFFFFFFFFFFFFF gives 0xFFFFFFFF00000000, so the
        // cast yields 0. The triggers' collection hash is added last without another multiply.
        return this.contentUriTriggers.triggers.hashCode() + (((((i3 * 31) + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31);
    }

    // Leaves every field unset; the static initializer fills them in.
    public Constraints(int i) {
    }
}
