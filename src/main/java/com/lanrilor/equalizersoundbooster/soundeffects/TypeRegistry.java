/*
 * Holds TypeBinding entries and finds which bound value classes apply to a given class and base
 * type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

public final class TypeRegistry {

    public final ArrayList entries = new ArrayList();

    /**
     * If baseClass already covers childClass, the result is just baseClass. Otherwise it collects
     * each entry's valueClass whose key is a supertype of childClass and whose value is a subtype
     * of baseClass, skipping duplicates and keeping registration order. With no match, the list is
     * empty.
     */
    public final synchronized ArrayList findAssignable(Class childClass,
                                                       Class baseClass) {
        ArrayList result = new ArrayList();
        if(baseClass.isAssignableFrom(childClass))
        {
            result.add(baseClass);
            return result;
        }
        for (Object obj : this.entries){
            TypeBinding entry = ((TypeBinding) obj);
            final boolean related = entry.keyClass.isAssignableFrom(childClass) &&
                    baseClass.isAssignableFrom(entry.valueClass);
            if (related && (!result.contains(entry.valueClass))) {
                result.add(entry.valueClass);
            }
        }
        return result;
    }
}
