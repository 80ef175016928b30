/*
 * Checks whether a number names an AdRequestType constant by testing forNumber for null; OooO00o
 * is the shared instance.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooO0O0 implements Internal.EnumVerifier {
  public static final OooO0O0 OooO00o = new OooO0O0();

  @Override
  public final boolean isInRange(final int number) {
    return AdRequestOuterClass.AdRequestType.forNumber(number) != null;
  }
}
