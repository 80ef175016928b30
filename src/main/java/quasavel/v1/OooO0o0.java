/*
 * Maps a wire number to its Platform constant through forNumber, giving null when none matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooO0o0 implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(final int number) {
    return ClientInfoOuterClass.Platform.forNumber(number);
  }
}
