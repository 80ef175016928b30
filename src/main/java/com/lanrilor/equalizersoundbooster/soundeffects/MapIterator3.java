/*
 * Base for an iterator over a MapStorage and for view-tag helpers, all sharing four public fields.
 * map holds the storage, a ByteBuffer or a Class, depending on the method. position, lastReturned
 * and expectedModCount track the walk and the storage's modification count. Subclasses supply
 * readTag, writeTag and valuesDiffer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Build;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class MapIterator3 {

    /**
     * Stops at the first slot whose presence value is not negative, or at the storage length; with
     * presence values [-1,-1,3] and position 0, position ends at 2.
     */
    public void skipRemovedEntries() {
        int index = position;
        MapStorage entries = (MapStorage) map;
        while (index < entries.getLength() && entries.getPresenceArray()[index] < 0) {
            index++;
        }
        position = index;
    }

    public abstract Object readTag(View view);

    /**
     * Here expectedModCount acts as an exclusive limit on the offset and lastReturned as the base
     * index; an offset at or past the limit yields 0 without touching the buffer.
     */
    public int readShort(int offset) {
        if (offset < expectedModCount) {
            return ((ByteBuffer)map).getShort(lastReturned + offset);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((MapStorage) map).getModCount() != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public abstract void writeTag(View view, Object tag);

    public void setTagCompat(View view, Object tag) {
        if (Build.VERSION.SDK_INT >= lastReturned) {
            writeTag(view, tag);
            return;
        }
        Object currentTag;
        if (Build.VERSION.SDK_INT >= lastReturned) {
            currentTag = readTag(view);
        } else {
            // Below the SDK threshold the tag is read by the key in position and kept only if it
            // is an instance of the Class held in map.
            Object t = view.getTag(position);
            currentTag = ((Class)map).isInstance(t) ? t : null;
        }
        if (valuesDiffer(currentTag, tag)) {
            AccessibilityDelegateCompat compatDelegate = ViewCompat.getAccessibilityDelegate(view);
            // An existing delegate is kept, and a new AccessibilityDelegateCompat is installed
            // only when none is set, before the tag is written.
            ViewCompat.setAccessibilityDelegate(view, compatDelegate == null ? new AccessibilityDelegateCompat() : compatDelegate);
            view.setTag(position, tag);
            ViewCompatState.clearAccessibilityActionState(expectedModCount, view);
        }
    }

    public Object map;

    public int position;

    public int lastReturned;

    public int expectedModCount;

    public MapIterator3() {
        // Creates the shared default instance lazily on first construction; the int constructor
        // skips this.
        if (AdActionHelper.defaultInstance == null) {
            AdActionHelper.defaultInstance = new AdActionHelper(13);
        }
    }

    public abstract boolean valuesDiffer(Object o1, Object o2);

    public boolean hasNext() {
        return position < ((MapStorage)map).getLength();
    }

    public void remove() {
        checkForComodification();
        // A value of -1 means no current element, so calling remove twice without next throws
        // here.
        if (lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        final MapStorage hashStorage = (MapStorage) map;
        hashStorage.ensureMutable();
        hashStorage.removeAt(lastReturned);
        lastReturned = -1;
        // Resyncing the count keeps this iterator's own removal from tripping
        // checkForComodification.
        expectedModCount = hashStorage.getModCount();
    }

    public MapIterator3(int i) {}
}
