/*
 * Wraps a table, a start index and a SourceInfo as an Iterable. Each iterator() call builds a
 * fresh ReadOnlyListIterator over that table, starting at the stored index, with null as its third
 * argument and the stored SourceInfo as its last.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Iterator;

public final class ChainedConstraintIterable implements Iterable, IterableMarker {
   public final ConstraintRef table;
   public final int index;
   public final SourceInfo map;

   public ChainedConstraintIterable(ConstraintRef table, int index, Chain chain, SourceInfo map) {
      this.table = table;
      this.index = index;
      this.map = map;
   }

   @Override
   public final Iterator iterator() {
      SourceInfo info = this.map;
      return new ReadOnlyListIterator(this.table, this.index, null, info);
   }
}
