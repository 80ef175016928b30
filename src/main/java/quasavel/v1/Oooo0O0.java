/*
 * Maps a wire number to its TransactionState constant through forNumber, giving null when no
 * constant matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class Oooo0O0 implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(final int number) {
    return TransactionEventRequestOuterClass.TransactionState.forNumber(number);
  }
}
