/*
 * Holds the shared map-entry prototype for a protobuf map from string keys to Placement messages,
 * whose value default is Placement's default instance.
 */
package quasavel.v1;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class OooOoOO {
  public static final MapEntryLite<String, InitializationResponseOuterClass.Placement> OooO00o =
          MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "",
                  WireFormat.FieldType.MESSAGE, InitializationResponseOuterClass.Placement.getDefaultInstance());
}
