/*
 * Maps a wire number to its DeveloperConsentChoice constant through forNumber, giving null when no
 * constant matches.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooO0oO implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(final int number) {
    return DeveloperConsentOuterClass.DeveloperConsentChoice.forNumber(number);
  }
}
