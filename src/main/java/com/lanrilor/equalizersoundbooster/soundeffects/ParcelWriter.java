/*
 * Walks a Parcel laid out as records, each an int length followed by an int key. beginGroup starts
 * a new record and back-fills the previous record's length once its extent is known. seekKey skips
 * whole records between position and endPosition until it finds the key. fork makes a child over
 * the same parcel that starts at the current data position, shares the three TransitionRunState
 * objects and adds two spaces of indent.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelWriter extends ParcelBase {
    /**
     * -1 means no group has been started yet, so there is no length to patch.
     */
    public int currentGroup;
    /**
     * -1 means no record key has been read yet.
     */
    public int currentKey;
    public final int endPosition;
    public final String indent;
    public final Parcel parcel;
    public int position;
    /**
     * Maps a group key to the data position of its length field, used for back-patching.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    public final int startPosition;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new TransitionRunState(0), new TransitionRunState(0), new TransitionRunState(0));
    }

    public ParcelWriter(Parcel parcel, int i, int i2, String str, TransitionRunState transitionRunState, TransitionRunState transitionRunState2, TransitionRunState transitionRunState3) {
        super(transitionRunState, transitionRunState2, transitionRunState3);
        this.currentGroup = -1;
        this.currentKey = -1;
        this.parcel = parcel;
        this.startPosition = i;
        this.endPosition = i2;
        this.position = i;
        this.indent = str;
    }

    @Override
    public final void beginGroup(int i) {
        Parcel parcel = this.parcel;
        int i2 = this.currentGroup;
        SparseIntArray sparseIntArray = this.offsets;
        // Example: group 5's header is at 100 and writing has reached 140, so 40 is written at 100
        // and the position returns to 140; the length includes the 8-byte header.
        if (i2 >= 0) {
            int i3 = sparseIntArray.get(i2);
            int dataPosition2 = parcel.dataPosition();
            parcel.setDataPosition(i3);
            parcel.writeInt(dataPosition2 - i3);
            parcel.setDataPosition(dataPosition2);
        }
        this.currentGroup = i;
        sparseIntArray.put(i, parcel.dataPosition());
        // The placeholder 0 is overwritten when the next group begins.
        parcel.writeInt(0);
        parcel.writeInt(i);
    }

    @Override
    public final ParcelWriter fork() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.position;
        // A child ends where this reader has got to, or at this reader's own end if it has not
        // moved yet.
        if (i == this.startPosition) {
            i = this.endPosition;
        }
        return new ParcelWriter(parcel, dataPosition, i, StringFormatter.appendTwoStrings(new StringBuilder(), this.indent, "  "), this.first, this.second, this.third);
    }

    @Override
    public final boolean seekKey(int i) {
        while (true) {
            int i2 = this.position;
            int i3 = this.endPosition;
            if (i2 >= i3) {
                return this.currentKey == i;
            } else if (this.currentKey == i) {
                return true;
            } else {
                // Keys are compared as decimal strings, so "10" sorts before "9"; once the current
                // key sorts after the wanted one, the search stops.
                if (String.valueOf(this.currentKey).compareTo(String.valueOf(i)) > 0) {
                    return false;
                }
                int i4 = this.position;
                Parcel parcel = this.parcel;
                parcel.setDataPosition(i4);
                // The length counts from the start of the record, so adding it lands on the next
                // record's length field.
                this.position += parcel.readInt();
                this.currentKey = parcel.readInt();
            }
        }
    }
}
