/*
 * Checks whether a number names a StoreType constant by testing forNumber for null; OooO00o is the
 * shared instance to pass around.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class Oooo0 implements Internal.EnumVerifier {
  public static final Oooo0 OooO00o = new Oooo0();

  @Override
  public final boolean isInRange(final int number) {
    return TransactionEventRequestOuterClass.StoreType.forNumber(number) != null;
  }
}
