/*
 * Value object describing a foreign key: the referenced table, the on-delete and on-update
 * actions, and the local and referenced column lists. equals, hashCode and toString all use these
 * same five fields, so two equal keys always hash alike.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Collections;
import java.util.List;

public final class ForeignKey {
    public final List columnNames;
    public final String onDelete;
    public final String onUpdate;
    public final List referenceColumnNames;
    public final String referenceTable;

    public ForeignKey(String str, String str2, List list, String str3, List list2) {
        this.referenceTable = str;
        this.onDelete = str2;
        this.onUpdate = str3;
        // Both lists are wrapped as read-only views, so later changes to the passed lists still
        // show through, and a null list throws.
        this.columnNames = Collections.unmodifiableList(list);
        this.referenceColumnNames = Collections.unmodifiableList(list2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, not just a ForeignKey subtype.
        if (obj != null && ForeignKey.class == obj.getClass()) {
            ForeignKey foreignKey = (ForeignKey) obj;
            // Column lists compare element by element in order, so the same columns in another
            // order are not equal.
            if (!this.referenceTable.equals(foreignKey.referenceTable) || !this.onDelete.equals(foreignKey.onDelete) || !this.onUpdate.equals(foreignKey.onUpdate) || !this.columnNames.equals(foreignKey.columnNames)) {
                return false;
            }
            return this.referenceColumnNames.equals(foreignKey.referenceColumnNames);
        }
        return false;
    }

    public final int hashCode() {
        return this.referenceColumnNames.hashCode() + ((this.columnNames.hashCode() + HashUtils.combineHash(HashUtils.combineHash(this.referenceTable.hashCode() * 31, 31, this.onDelete), 31, this.onUpdate)) * 31);
    }

    public final String toString() {
        return "ForeignKey{referenceTable='" + this.referenceTable + "', onDelete='" + this.onDelete + "', onUpdate='" + this.onUpdate + "', columnNames=" + this.columnNames + ", referenceColumnNames=" + this.referenceColumnNames + '}';
    }
}
