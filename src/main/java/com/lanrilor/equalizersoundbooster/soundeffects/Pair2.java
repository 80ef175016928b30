/*
 * Holds two nullable objects in final fields and compares them by value. equals matches only other
 * Pair2 instances whose first and second parts are each equal. toString prints both parts inside
 * braces.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Objects;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) o;
        return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
    }

    @Override
    public int hashCode() {
        // XORs the two hashes with null counting as 0, so equal pairs hash alike; swapped pairs
        // such as (a, b) and (b, a) also share a hash.
        Object obj = this.first;
        int i = 0;
        int iHashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return iHashCode ^ i;
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
