/*
 * Walks a chain of HandlerArgs from start to end inclusive, following right links in direction 0
 * and left links otherwise. next() moves the cursor ahead before returning, and apply() fixes both
 * cursors when a node is removed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Iterator;

public final class TreeNodeIterator extends Handler2 implements Iterator {
   public final int direction;
   public HandlerArgs last;
   public HandlerArgs next;

   public TreeNodeIterator(HandlerArgs start, HandlerArgs end, int direction) {
      this.direction = direction;
      this.last = end;
      this.next = start;
   }

   @Override
   public final boolean hasNext() {
      return this.next != null;
   }

   @Override
   public final Object next() {
      HandlerArgs current = this.next;
      HandlerArgs end = this.last;
      // Nothing follows once the end node is returned, or when end is null.
      this.next = current != end && end != null?this.nextNode(current):null;
      return current;
   }

   // Keeps the iterator valid when a node is removed during iteration.
   @Override
   public final void apply(HandlerArgs removed) {
      // Removing the single node left ends iteration.
      if(this.last == removed && removed == this.next) {
         this.next = null;
         this.last = null;
      }

      if(this.last == removed) {
         HandlerArgs replacement;
         switch(this.direction) {
         case 0:
            // The end steps back one node toward start, using the link opposite to the walk.
            replacement = this.last.left;
            break;
         default:
            replacement = this.last.right;
            break;
         }

         this.last = replacement;
      }

      if(this.next == removed) {
         // The removed next node is skipped by advancing past it.
         HandlerArgs current = this.next;
         HandlerArgs end = this.last;
         this.next = current != end && end != null?this.nextNode(current):null;
      }

   }

   public final HandlerArgs nextNode(HandlerArgs node) {
      switch(this.direction) {
      case 0:
         return node.right;
      default:
         return node.left;
      }
   }
}
