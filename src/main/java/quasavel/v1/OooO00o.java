/*
 * Maps a wire number to its AdRequestType constant through forNumber, giving null when none
 * matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooO00o implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(final int number) {
    return AdRequestOuterClass.AdRequestType.forNumber(number);
  }
}
