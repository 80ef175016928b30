/*
 * Checks whether a number names a DeveloperConsentType constant by testing forNumber for null;
 * OooO00o is the shared instance to pass around.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooOO0 implements Internal.EnumVerifier {
  public static final OooOO0 OooO00o = new OooOO0();

  @Override
  public final boolean isInRange(final int number) {
    return DeveloperConsentOuterClass.DeveloperConsentType.forNumber(number) != null;
  }
}
