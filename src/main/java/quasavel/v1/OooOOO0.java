/*
 * Holds the shared map-entry prototype for a protobuf map from string keys to unsigned 32-bit
 * values, with zero as the value default.
 */
package quasavel.v1;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class OooOOO0 {
  public static final MapEntryLite<String, Integer> OooO00o =
          MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "",
                  WireFormat.FieldType.UINT32, 0);
}
