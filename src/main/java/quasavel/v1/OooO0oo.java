/*
 * Checks whether a number names a DeveloperConsentChoice constant by testing forNumber for null;
 * OooO00o is the shared instance to pass around.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooO0oo implements Internal.EnumVerifier {
  public static final OooO0oo OooO00o = new OooO0oo();

  @Override
  public final boolean isInRange(final int number) {
    return DeveloperConsentOuterClass.DeveloperConsentChoice.forNumber(number) != null;
  }
}
