/*
 * Maps a wire number to its DiagnosticEventType constant through forNumber, giving null when no
 * constant matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooOOOO implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(final int number) {
    return DiagnosticEventRequestOuterClass.DiagnosticEventType.forNumber(number);
  }
}
