/*
 * Consumer for font results whose kind picks the mode. Kind 0 forwards one result to a
 * ResultListener, replacing null with FontResult(-3). Other kinds treat target as a name in
 * FontLoadRegistry.callbacks: they take and remove every consumer waiting under that name, then
 * hand the same result to each in list order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

public final class FontResultCallback implements Consumer {
    public final int kind;
    public final Object target;

    public FontResultCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                FontResult fontResult = (FontResult) obj;
                if (fontResult == null) {
                    fontResult = new FontResult(-3);
                }
                ((ResultListener) target).onResult(fontResult);
                return;
            default:
                // Unlike kind 0, a null result is passed on to the waiting consumers as null.
                FontResult fontResult2 = (FontResult) obj;
                Object lock = FontLoadRegistry.lock;
                ArrayList arrayList;
                synchronized (lock) {
                    ArrayMap arrayMap = FontLoadRegistry.callbacks;
                    arrayList = (ArrayList) arrayMap.get((String) target);
                    // No list means nothing is waiting under this name or another delivery already
                    // claimed it, so the result is dropped.
                    if (arrayList == null) {
                        return;
                    }
                    // Removing the list under the lock lets only one delivery claim it, and the
                    // consumers then run after the lock is released.
                    arrayMap.remove((String) target);
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    ((Consumer) arrayList.get(i)).accept(fontResult2);
                }
                return;
        }
    }
}
