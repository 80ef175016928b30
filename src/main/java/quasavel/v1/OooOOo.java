/*
 * Checks whether a number names a DiagnosticEventsSeverity constant by testing forNumber for null;
 * OooO00o is the shared instance to pass around.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooOOo implements Internal.EnumVerifier {
  public static final OooOOo OooO00o = new OooOOo();

  @Override
  public final boolean isInRange(final int number) {
    return DiagnosticEventRequestOuterClass.DiagnosticEventsSeverity.forNumber(number) != null;
  }
}
