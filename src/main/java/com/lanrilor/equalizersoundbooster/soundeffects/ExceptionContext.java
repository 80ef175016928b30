/*
 * Pairs a coroutine context with a Throwable so the failure travels with it, forwarding all four
 * context operations to the wrapped context.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// Delegates every operation to the wrapped context while carrying the error that occurred in it.
public final class ExceptionContext implements CoroutineContext {
   public final CoroutineContext context;
   /**
    * Not a context element, so get and fold see only the wrapped context.
    */
   public final Throwable error;

   public ExceptionContext(CoroutineContext context, Throwable error) {
      this.context = context;
      this.error = error;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return this.context.fold(initial, operation);
   }

   @Override
   public final Element get(CoroutineContext.Key key) {
      return this.context.get(key);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return this.context.minusKey(key);
   }

   /**
    * Returns the wrapped context's own sum, which no longer carries the error; minusKey behaves
    * the same way.
    */
   @Override
   public final CoroutineContext plus(CoroutineContext other) {
      return this.context.plus(other);
   }
}
