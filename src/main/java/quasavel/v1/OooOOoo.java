/*
 * Turns a stored Integer into its DiagnosticTagType constant for a protobuf list adapter,
 * returning UNRECOGNIZED when forNumber finds no match so callers never see null; a null Integer
 * fails on unboxing.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooOOoo implements
    Internal.ListAdapter.Converter<Integer, DiagnosticEventRequestOuterClass.DiagnosticTagType> {
  @Override
  public final DiagnosticEventRequestOuterClass.DiagnosticTagType convert(final Integer from) {
    DiagnosticEventRequestOuterClass.DiagnosticTagType result =
        DiagnosticEventRequestOuterClass.DiagnosticTagType.forNumber(from);
    return result == null ? DiagnosticEventRequestOuterClass.DiagnosticTagType.UNRECOGNIZED : result;
  }
}
