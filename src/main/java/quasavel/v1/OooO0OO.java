/*
 * Maps a wire number to its MediationProvider constant through forNumber, giving null when no
 * constant matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooO0OO implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(final int number) {
    return ClientInfoOuterClass.MediationProvider.forNumber(number);
  }
}
