/*
 * Checks whether a number names a DiagnosticTagType constant by testing forNumber for null;
 * OooO00o is the shared instance to pass around.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooOo0 implements Internal.EnumVerifier {
  public static final OooOo0 OooO00o = new OooOo0();

  @Override
  public final boolean isInRange(final int number) {
    return DiagnosticEventRequestOuterClass.DiagnosticTagType.forNumber(number) != null;
  }
}
