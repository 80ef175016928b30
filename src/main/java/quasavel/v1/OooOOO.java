/*
 * Holds the shared map-entry prototype for a protobuf map whose keys and values are both strings,
 * as OooO00o.
 */
package quasavel.v1;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class OooOOO {
  public static final MapEntryLite<String, String> OooO00o =
          MapEntryLite.newDefaultInstance(
                  WireFormat.FieldType.STRING, "",
                  WireFormat.FieldType.STRING, "");
}
