/*
 * Maps a wire number to its DiagnosticTagType constant through forNumber, giving null when no
 * constant matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooOo00 implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(final int number) {
    return DiagnosticEventRequestOuterClass.DiagnosticTagType.forNumber(number);
  }
}
