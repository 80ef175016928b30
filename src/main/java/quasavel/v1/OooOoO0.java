/*
 * Checks whether a number names an AdFormat constant by testing forNumber for null; OooO00o is the
 * shared instance to pass around.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooOoO0 implements Internal.EnumVerifier {
  public static final OooOoO0 OooO00o = new OooOoO0();

  @Override
  public final boolean isInRange(final int number) {
    return InitializationResponseOuterClass.AdFormat.forNumber(number) != null;
  }
}
