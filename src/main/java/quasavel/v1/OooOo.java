/*
 * Maps a wire number to its AdFormat constant through forNumber, giving null when no constant
 * matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooOo implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(final int number) {
    return InitializationResponseOuterClass.AdFormat.forNumber(number);
  }
}
