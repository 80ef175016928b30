// Stand-in for Unity Ads' gateway protobuf OperativeEventRequestOuterClass (Unity Ads is not served; the tree renames its
// package gateway.v1 to quasavel.v1): only the members the tree's enum maps call. It knows no wire
// numbers, so forNumber finds none.
package quasavel.v1;

import com.google.protobuf.Internal;

public final class OperativeEventRequestOuterClass {
  private OperativeEventRequestOuterClass() {
  }

  public enum OperativeEventType implements Internal.EnumLite {
    /**
     * It has no declared values, unlike a generated proto3 enum's zero value.
     */
    UNRECOGNIZED;

    @Override
    public int getNumber() {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static OperativeEventType forNumber(int number) {
      return null;
    }
  }

  public enum OperativeEventErrorType implements Internal.EnumLite {
    /**
     * It has no declared values, unlike a generated proto3 enum's zero value.
     */
    UNRECOGNIZED;

    @Override
    public int getNumber() {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static OperativeEventErrorType forNumber(int number) {
      return null;
    }
  }
}
