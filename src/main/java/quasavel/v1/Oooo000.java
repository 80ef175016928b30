/*
 * Maps a wire number to its OperativeEventType constant through forNumber, giving null when no
 * constant matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class Oooo000 implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(final int number) {
    return OperativeEventRequestOuterClass.OperativeEventType.forNumber(number);
  }
}
