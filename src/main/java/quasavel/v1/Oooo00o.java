/*
 * Maps a wire number to its StoreType constant through forNumber, giving null when no constant
 * matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class Oooo00o implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(final int number) {
    return TransactionEventRequestOuterClass.StoreType.forNumber(number);
  }
}
