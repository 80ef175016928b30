/*
 * Checks whether a number names an OperativeEventType constant by testing forNumber for null;
 * OooO00o is the shared instance to pass around.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class Oooo00O implements Internal.EnumVerifier {
  public static final Oooo00O OooO00o = new Oooo00O();

  @Override
  public final boolean isInRange(final int number) {
    return OperativeEventRequestOuterClass.OperativeEventType.forNumber(number) != null;
  }
}
