/*
 * Checks whether a number names a DiagnosticEventType constant by testing forNumber for null;
 * OooO00o is the shared instance to pass around.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooOOOo implements Internal.EnumVerifier {
  public static final OooOOOo OooO00o = new OooOOOo();

  @Override
  public final boolean isInRange(final int number) {
    return DiagnosticEventRequestOuterClass.DiagnosticEventType.forNumber(number) != null;
  }
}
