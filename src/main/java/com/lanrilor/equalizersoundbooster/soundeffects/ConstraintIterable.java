/*
 * Gives an Iterable over the children of one group in a ConstraintRef table. The group is given by
 * its index, and the table's modification count is recorded when the Iterable is made. Each
 * iterator() call first checks that the table has not changed since then. If the table keeps an
 * anchor map, it also looks up the anchor for the start index. It then returns a
 * ReadOnlyListIterator bounded by the group's size field.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;

public final class ConstraintIterable implements Iterable, IterableMarker {
   public final ConstraintRef table;
   public final int index;
   public final int expectedModCount;

   public ConstraintIterable(ConstraintRef table, int index, int expectedModCount) {
      this.table = table;
      this.index = index;
      this.expectedModCount = expectedModCount;
   }

   @Override
   public final Iterator iterator() {
      ConstraintRef currentTable = this.table;
      // Fails fast when the table was modified after this Iterable was made, so a stale index is
      // never read.
      if (currentTable.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }
      HashMap map = currentTable.anchorMap;
      Anchor anchor = null;
      int start = this.index;
      if (map != null) {
         // Anchor lookup is refused while a writer is active. The warning is logged and the call
         // throws instead of returning an iterator.
         if (currentTable.hasActiveWriter) {
            PreferenceUtils.logWarning("use active SlotWriter to crate an anchor for location instead");
            throw null;
         }
         if (start >= 0) {
            int count = currentTable.count;
            if (start < count) {
               ArrayList anchors = currentTable.anchors;
               // Searches the anchors between start and count. A negative position means no anchor
               // sits at start, so anchor stays null.
               int position = AdPlacement.searchAnchor(anchors, start, count);
               if (position >= 0) {
                  anchor = (Anchor) anchors.get(position);
               }
            }
         }
         if (anchor != null) {
            Chain chain = (Chain) map.get(anchor);
         }
      }

      // Groups are stored as five ints each, and slot 3 of group start is added to start to form
      // the upper bound. For example, start 2 with groups[13] = 4 yields an iterator from 3 with
      // bound 6. A negative start or one past the array throws ArrayIndexOutOfBoundsException
      // here.
      return new ReadOnlyListIterator(currentTable, start + 1, currentTable.groups[start * 5 + 3] + start);
   }
}
