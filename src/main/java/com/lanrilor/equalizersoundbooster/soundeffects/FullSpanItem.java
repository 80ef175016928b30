/*
 * Parcelable record of a full-span item's position, gap direction, unwanted-gap flag and per-span
 * gaps, with a readable toString.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {
    public static final Parcelable.Creator<FullSpanItem> CREATOR = new ParcelCreator(8);
    public boolean hasUnwantedGapAfter;
    public int[] gapPerSpan;
    public int gapDir;
    public int position;

    public FullSpanItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns a readable version of this Item.
     *
     * @return A readable version of this Item
     */
    @Override
    public final String toString() {
        return "FullSpanItem{mPosition=" + this.position + ", mGapDir=" + this.gapDir + ", mHasUnwantedGapAfter=" + this.hasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(this.gapPerSpan) + '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields are written in a fixed order: position, gapDir, flag, then length and array. The
        // creator must read them back in that same order.
        parcel.writeInt(this.position);
        parcel.writeInt(this.gapDir);
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(this.hasUnwantedGapAfter ? 1 : 0);
        int[] iArr = this.gapPerSpan;
        // A null array and an empty array both write a single 0 and no array data, so a reader
        // cannot tell them apart.
        if (iArr == null || iArr.length <= 0) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(iArr.length);
            parcel.writeIntArray(this.gapPerSpan);
        }
    }
}
