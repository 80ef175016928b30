/*
 * Checks whether a number names a Platform constant by testing forNumber for null; OooO00o is the
 * shared instance.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooO0o implements Internal.EnumVerifier {
  public static final OooO0o OooO00o = new OooO0o();

  @Override
  public final boolean isInRange(final int number) {
    return ClientInfoOuterClass.Platform.forNumber(number) != null;
  }
}
