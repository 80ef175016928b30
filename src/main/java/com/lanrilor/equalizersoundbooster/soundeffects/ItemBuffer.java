/*
 * Pairs an ItemState with its own list of items, which starts empty and is never replaced.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;

public final class ItemBuffer {
   public final ArrayList items;
   public final ItemState state;

   public ItemBuffer(ItemState state) {
      this.state = state;
      this.items = new ArrayList();
   }
}
