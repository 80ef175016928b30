/*
 * Value object for one list adapter update: an operation code, a start position, an item count and
 * an optional payload. equals compares these with a special rule for one-step moves, hashCode
 * mixes the three ints, and toString prints a short debug label.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class AdapterUpdateOp {
    /**
     * equals treats this as the destination position when the operation is a move.
     */
    public int itemCount;
    public Object payload;
    public int positionStart;
    /**
     * Codes used by toString: 1 add, 2 remove, 4 update, 8 move.
     */
    public int opType;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdapterUpdateOp)) {
            return false;
        }
        AdapterUpdateOp adapterUpdateOp = (AdapterUpdateOp) obj;
        int i = this.opType;
        if (i != adapterUpdateOp.opType) {
            return false;
        }
        // A move by one position equals the reverse move
        if (i == 8 && Math.abs(this.itemCount - this.positionStart) == 1 && this.itemCount == adapterUpdateOp.positionStart && this.positionStart == adapterUpdateOp.itemCount) {
            return true;
        }
        // Otherwise start and count must match, and the payloads must be equal or both null.
        if (this.itemCount == adapterUpdateOp.itemCount && this.positionStart == adapterUpdateOp.positionStart) {
            Object obj2 = this.payload;
            if (obj2 != null) {
                if (obj2.equals(adapterUpdateOp.payload)) {
                    return true;
                }
            } else if (adapterUpdateOp.payload == null) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The payload does not enter the hash; for example opType 1, start 2, count 3 gives (31 +
        // 2) * 31 + 3 = 1026.
        return (((this.opType * 31) + this.positionStart) * 31) + this.itemCount;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[");
        int i = this.opType;
        // Codes other than 1, 2, 4 and 8 print as ??; a remove of 2 items at 5 prints as
        // <hash>[rm,s:5c:2,p:null].
        sb.append(i != 1 ? i != 2 ? i != 4 ? i != 8 ? "??" : "mv" : "up" : "rm" : "add");
        sb.append(",s:");
        sb.append(this.positionStart);
        sb.append("c:");
        sb.append(this.itemCount);
        sb.append(",p:");
        sb.append(this.payload);
        sb.append("]");
        return sb.toString();
    }
}
