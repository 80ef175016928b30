/*
 * Checks whether a number names a TransactionState constant by testing forNumber for null; OooO00o
 * is the shared instance to pass around.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class Oooo0OO implements Internal.EnumVerifier {
  public static final Oooo0OO OooO00o = new Oooo0OO();

  @Override
  public final boolean isInRange(final int number) {
    return TransactionEventRequestOuterClass.TransactionState.forNumber(number) != null;
  }
}
