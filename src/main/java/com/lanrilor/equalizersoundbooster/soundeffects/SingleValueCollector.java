/*
 * FlowCollector that writes emitted values into a shared Ref.ObjectRef. It either grabs the first
 * value and aborts or insists on exactly one element.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final  class SingleValueCollector implements FlowCollector {
  public final int mode;

  public final Ref.ObjectRef ref;

  public SingleValueCollector(Ref.ObjectRef ref, int kind) {
    this.mode = kind;

    this.ref = ref;
  }

  // Mode 0 keeps the first value and stops the flow; any other mode requires a single value.
  @Override public final Object emit(Object value, Continuation ignored) {
    switch (mode) {
      case 0:
        ref.element = value;

        throw new CollectionAbortedException(this);
      default:
          // The ref must start as PreferenceUtils.NO_VALUE; any other starting content makes the
          // very first emission fail as a duplicate.
          Ref.ObjectRef ref = this.ref;
          if (ref.element != PreferenceUtils.NO_VALUE)
              throw new IllegalArgumentException("Flow has more than one element");
          ref.element = value;
          return Unit.INSTANCE;
    }
  }
}
