/*
 * Maps a wire number to its OperativeEventErrorType constant through forNumber, giving null when
 * no constant matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooOooO implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(final int number) {
    return OperativeEventRequestOuterClass.OperativeEventErrorType.forNumber(number);
  }
}
