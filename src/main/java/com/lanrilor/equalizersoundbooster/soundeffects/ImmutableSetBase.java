/*
 * Base for immutable sets, with a static builder that dedupes elements into an open-addressed hash
 * table whose size is a power of two. construct picks the empty set, a singleton or an EmptyList2
 * holding the elements, their hash sum, the table and its mask, and it may rebuild with a smaller
 * table when duplicates shrink the count. Equality follows Set rules, and hashCode is the sum of
 * the element hashes. asList builds its list once and caches it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import com.google.common.collect.ImmutableList;

public abstract class ImmutableSetBase extends ImmutableCollection implements Set {
    public static final int defaultFlags;
    public transient ImmutableList cachedAsList;

    static {
        defaultFlags = 0;
    }

    /**
     * Returns a power of two at least 2 whose load stays at or below 0.7. For i=5,
     * highestOneBit(4)<<1 gives 8, and 8*0.7=5.6 is not below 5, so the result is 8. For i=6,
     * 5.6<6 doubles it to 16. Past the large threshold the size is capped at 2^30, and at 2^30 or
     * more it throws.
     */
    public static int tableSizeFor(int i) {
        boolean z;
        int max = Math.max(i, 2);
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1) << 1;
            while (((double) highestOneBit) * 0.7d < ((double) max)) {
                highestOneBit <<= 1;
            }
            return highestOneBit;
        }
        if (max < 1073741824) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return 1073741824;
        }
        throw new IllegalArgumentException("collection too large");
    }

    /**
     * Moves the distinct elements to the front of objArr in place, so the caller's array is
     * changed. A null element throws with its index.
     */
    public static ImmutableSetBase construct(int i, Object... objArr) {
        if (i != 0) {
            if (i != 1) {
                int tableSizeFor = tableSizeFor(i);
                Object[] objArr2 = new Object[tableSizeFor];
                int i2 = tableSizeFor - 1;
                int i3 = 0;
                int i4 = 0;
                int i5 = 0;
                // i4 reads each input, while i3 counts the distinct elements kept so far.
                while (i4 < i) {
                    Object obj = objArr[i4];
                    if (obj != null) {
                        int hashCode = obj.hashCode();
                        int probe = AppLauncher.smear(hashCode);
                        // Linear probing; duplicates are skipped
                        while (true) {
                            // Masking with size-1 wraps the probe into the table, which works
                            // because the size is a power of two.
                            int i6 = probe & i2;
                            Object obj2 = objArr2[i6];
                            if (obj2 == null) {
                                objArr[i3] = obj;
                                objArr2[i6] = obj;
                                // The hash sum of the kept elements is stored with the set for its
                                // hashCode.
                                i5 += hashCode;
                                i3++;
                                break;
                            }
                            if (obj2.equals(obj)) {
                                break;
                            }
                            probe++;
                        }
                        i4++;
                    } else {
                        throw new NullPointerException(new StringBuilder(20).append("at index ").append(i4).toString());
                    }
                }
                // Clears the slots past the distinct elements so no stale references remain.
                Arrays.fill(objArr, i3, i, (Object) null);
                if (i3 == 1) {
                    Object obj3 = objArr[0];
                    Objects.requireNonNull(obj3);
                    return new SingletonList(obj3);
                } else if (tableSizeFor(i3) < tableSizeFor / 2) {
                    return construct(i3, objArr);
                } else {
                    int length = objArr.length;
                    // The element array is trimmed only when under three quarters is used: a
                    // length of 6 with 3 kept gives 3<3+1, so it is copied to length 3.
                    if (i3 < (length >> 1) + (length >> 2)) {
                        objArr = Arrays.copyOf(objArr, i3);
                    }
                    return new EmptyList2(objArr, i5, objArr2, i2, i3);
                }
            } else {
                Object obj4 = objArr[0];
                Objects.requireNonNull(obj4);
                return new SingletonList(obj4);
            }
        } else {
            return EmptyList2.EMPTY;
        }
    }

    /**
     * The list is created on first use and then reused; nothing in this class synchronizes it.
     */
    public ImmutableList asList() {
        ImmutableList collectionsKt2 = this.cachedAsList;
        if (collectionsKt2 == null) {
            collectionsKt2 = createAsList();
            this.cachedAsList = collectionsKt2;
        }
        return collectionsKt2;
    }

    public ImmutableList createAsList() {
        Object[] array = toArray(ImmutableCollection.EMPTY_ARRAY);
        return ImmutableList.copyOf(array);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two EmptyList2 sets with different hash codes cannot be equal, so this avoids the
        // containsAll scan.
        if (obj instanceof ImmutableSetBase && this instanceof EmptyList2) {
            if (obj instanceof EmptyList2 && hashCode() != obj.hashCode()) {
                return false;
            }
        }
        if (this != obj) {
            if (!(obj instanceof Set)) {
                return false;
            }
            Set set = (Set) obj;
            try {
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
                return false;
            } catch (NullPointerException unused) {
                return false;
            } catch (ClassCastException unused2) {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Null counts as 0, and the int sum wraps silently on overflow.
            i = ~(~(i + (next != null ? next.hashCode() : 0)));
        }
        return i;
    }

    @Override
    public Object writeReplace() {
        // Serializes as an ArraySerializedForm holding a snapshot of the elements.
        return new ArraySerializedForm(toArray(ImmutableCollection.EMPTY_ARRAY));
    }
}
