/*
 * Checks whether a number names a DiagnosticAdType constant by testing forNumber for null; OooO00o
 * is the shared instance to pass around.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooOO0o implements Internal.EnumVerifier {
  public static final OooOO0o OooO00o = new OooOO0o();

  @Override
  public final boolean isInRange(final int number) {
    return DiagnosticEventRequestOuterClass.DiagnosticAdType.forNumber(number) != null;
  }
}
