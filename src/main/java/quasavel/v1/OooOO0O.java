/*
 * Maps a wire number to its DiagnosticAdType constant through forNumber, giving null when no
 * constant matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooOO0O implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(final int number) {
    return DiagnosticEventRequestOuterClass.DiagnosticAdType.forNumber(number);
  }
}
