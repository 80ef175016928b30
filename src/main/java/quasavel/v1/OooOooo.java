/*
 * Checks whether a number names an OperativeEventErrorType constant by testing forNumber for null;
 * OooO00o is the shared instance to pass around.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooOooo implements Internal.EnumVerifier {
  public static final OooOooo OooO00o = new OooOooo();

  @Override
  public final boolean isInRange(final int number) {
    return OperativeEventRequestOuterClass.OperativeEventErrorType.forNumber(number) != null;
  }
}
