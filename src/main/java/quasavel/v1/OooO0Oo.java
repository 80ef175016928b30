/*
 * Checks whether a number names a MediationProvider constant by testing forNumber for null;
 * OooO00o is the shared instance to pass around.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooO0Oo implements Internal.EnumVerifier {
  public static final OooO0Oo OooO00o = new OooO0Oo();

  @Override
  public final boolean isInRange(final int number) {
    return ClientInfoOuterClass.MediationProvider.forNumber(number) != null;
  }
}
