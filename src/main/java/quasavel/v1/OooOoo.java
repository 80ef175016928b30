/*
 * Turns a stored Integer into its DiagnosticEventType constant for a protobuf list adapter,
 * returning UNRECOGNIZED when forNumber finds no match so callers never see null; a null Integer
 * fails on unboxing.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OooOoo implements
    Internal.ListAdapter.Converter<Integer, DiagnosticEventRequestOuterClass.DiagnosticEventType> {
  @Override
  public final DiagnosticEventRequestOuterClass.DiagnosticEventType convert(final Integer from) {
    DiagnosticEventRequestOuterClass.DiagnosticEventType result =
        DiagnosticEventRequestOuterClass.DiagnosticEventType.forNumber(from);
    return result == null ? DiagnosticEventRequestOuterClass.DiagnosticEventType.UNRECOGNIZED : result;
  }
}
