/*
 * Maps a wire number to its DiagnosticEventsSeverity constant through forNumber, giving null when
 * no constant matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooOOo0 implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(final int number) {
    return DiagnosticEventRequestOuterClass.DiagnosticEventsSeverity.forNumber(number);
  }
}
