/*
 * Checks whether a number names a ConnectionType constant by testing forNumber for null; OooO00o
 * is the shared instance to pass around.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooOo0o implements Internal.EnumVerifier {
  public static final OooOo0o OooO00o = new OooOo0o();

  @Override
  public final boolean isInRange(final int number) {
    return DynamicDeviceInfoOuterClass.ConnectionType.forNumber(number) != null;
  }
}
