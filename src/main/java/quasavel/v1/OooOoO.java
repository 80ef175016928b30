/*
 * Turns a stored Integer into its AdFormat constant for a protobuf list adapter, returning
 * UNRECOGNIZED when forNumber finds no match, so callers never see null.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooOoO implements
    Internal.ListAdapter.Converter<Integer, InitializationResponseOuterClass.AdFormat> {
  @Override
  public final InitializationResponseOuterClass.AdFormat convert(final Integer from) {
    InitializationResponseOuterClass.AdFormat result =
        InitializationResponseOuterClass.AdFormat.forNumber(from);
    return result == null ? InitializationResponseOuterClass.AdFormat.UNRECOGNIZED : result;
  }
}
