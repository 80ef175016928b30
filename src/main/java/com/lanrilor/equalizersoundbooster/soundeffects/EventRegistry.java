/*
 * Registry of RegistryEntry lists keyed by string, with keys kept in first-seen order. Lookups
 * walk the keys in that order. Both methods lock on the registry, and listenersFor returns the
 * stored list itself, not a copy.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class EventRegistry {
    /**
     * Holds key insertion order, which the HashMap alone does not keep.
     */
    public final ArrayList keys = new ArrayList();
    public final HashMap listeners = new HashMap();

    public final synchronized List listenersFor(String str) {
        List list;
        // Each key is recorded once, so findListenersFor walks keys in first-registration order.
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        list = (List) this.listeners.get(str);
        // An unknown key gets an empty list that is stored at once, so items the caller adds to it
        // are registered.
        if (list == null) {
            list = new ArrayList();
            this.listeners.put(str, list);
        }
        return list;
    }

    /**
     * Collects resource classes without duplicates, in key order. An entry qualifies when its data
     * class accepts cls and its resource class is a subtype of cls2. E.g. an entry (Object,
     * String) matches cls=Integer, cls2=CharSequence.
     */
    public final synchronized ArrayList findListenersFor(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = this.keys.iterator();
        while (it.hasNext()) {
            List list = (List) this.listeners.get((String) it.next());
            if (list != null) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    RegistryEntry entry = (RegistryEntry) it2.next();
                    if (entry.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                        arrayList.add(entry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }
}
