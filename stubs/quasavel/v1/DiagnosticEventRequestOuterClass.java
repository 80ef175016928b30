// Stand-in for Unity Ads' gateway protobuf DiagnosticEventRequestOuterClass (Unity Ads is not served; the tree renames its
// package gateway.v1 to quasavel.v1): only the members the tree's enum maps call. It knows no wire
// numbers, so forNumber finds none.
package quasavel.v1;

import com.google.protobuf.Internal;

public final class DiagnosticEventRequestOuterClass {
  private DiagnosticEventRequestOuterClass() {
  }

  public enum DiagnosticAdType implements Internal.EnumLite {
    /**
     * Each enum in this class has only this constant, so every getNumber call throws, whereas
     * generated protobuf enums also have numbered constants and only UNRECOGNIZED throws.
     */
    UNRECOGNIZED;

    @Override
    public int getNumber() {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static DiagnosticAdType forNumber(int number) {
      return null;
    }
  }

  public enum DiagnosticEventType implements Internal.EnumLite {
    UNRECOGNIZED;

    @Override
    public int getNumber() {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static DiagnosticEventType forNumber(int number) {
      return null;
    }
  }

  public enum DiagnosticEventsSeverity implements Internal.EnumLite {
    UNRECOGNIZED;

    @Override
    public int getNumber() {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static DiagnosticEventsSeverity forNumber(int number) {
      return null;
    }
  }

  public enum DiagnosticTagType implements Internal.EnumLite {
    UNRECOGNIZED;

    @Override
    public int getNumber() {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static DiagnosticTagType forNumber(int number) {
      return null;
    }
  }
}
