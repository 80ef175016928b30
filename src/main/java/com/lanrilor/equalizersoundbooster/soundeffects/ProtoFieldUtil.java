/*
 * Reads protobuf fields that a message does not declare into an UnknownFieldSet, keyed by tag.
 * ensureUnknownFields must run before any writes: it replaces the shared default set on the
 * message with a fresh mutable one of capacity 8. parseUnknownField splits the tag into a field
 * number and a wire type, reads the value in that wire format, and stores it under a tag rebuilt
 * from both parts. Groups recurse with a depth limit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.IOException;

public final class ProtoFieldUtil {
    public static UnknownFieldSet ensureUnknownFields(Object object) {
        ProtoMessage message = (ProtoMessage) object;
        UnknownFieldSet unknownFieldSet = message.unknownFields;
        // The default instance is shared by all messages, so writing into it would leak fields
        // across them; the message gets its own set instead.
        if (unknownFieldSet == UnknownFieldSet.DEFAULT_INSTANCE) {
            unknownFieldSet = new UnknownFieldSet(0, new int[8], new Object[8], true);
            message.unknownFields = unknownFieldSet;
        }
        return unknownFieldSet;
    }

    /**
     * Stores the field of the reader's current tag in {@code obj}; returns false on an end-group tag.
     */
    public static boolean parseUnknownField(int i, ProtoReader protoReader, Object obj) throws IOException {
        // The tag splits into the field number and the wire type, e.g. tag 26 gives field 3 and
        // type 2, and its bytes are stored back under 3<<3|2 = 26.
        int i2 = protoReader.lastTag;
        int i3 = i2 >>> 3;
        int i4 = i2 & 7;
        ProtoInput protoInput = (ProtoInput) protoReader.input;
        if (i4 != 0) {
            if (i4 == 1) {
                protoReader.requireWireType(1);
                ((UnknownFieldSet) obj).storeField(i3 << 3 | 1, Long.valueOf(protoInput.readRawLittleEndian64()));
                return true;
            }
            if (i4 == 2) {
                ((UnknownFieldSet) obj).storeField(i3 << 3 | 2, protoReader.readBytes());
                return true;
            }
            if (i4 != 3) {
                if (i4 == 4) {
                    return false;
                }
                if (i4 == 5) {
                    protoReader.requireWireType(5);
                    ((UnknownFieldSet) obj).storeField(5 | i3 << 3, Integer.valueOf(protoInput.readRawLittleEndian32()));
                    return true;
                }
                // Wire types 6 and 7, the only ones not handled above, are rejected.
                throw ProtoException.invalidWireType();
            }
            // A start-group tag, e.g. 19 for field 2, collects the nested fields into their own
            // set until the matching end tag, 20.
            UnknownFieldSet group = new UnknownFieldSet(0, new int[8], new Object[8], true);
            int i5 = i3 << 3;
            int i6 = i5 | 4;
            int i7 = i + 1;
            // Depth rises by one per nested group, starting from the caller's value, and reaching
            // 100 throws before any nested field is read.
            if (i7 >= 100) {
                throw new ProtoException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            }
            // The loop stops when readTag returns Integer.MAX_VALUE or when a nested call returns
            // false at an end-group tag, and then lastTag holds the tag that stopped it.
            while (protoReader.readTag() != Integer.MAX_VALUE) {
                if (!parseUnknownField(i7, protoReader, group)) {
                    break;
                }
            }
            if (i6 != protoReader.lastTag) {
                throw new ProtoException("Protocol message end-group tag did not match expected tag.");
            }
            // The finished group is frozen before it is stored under the start-group tag.
            if (group.isMutable) {
                group.isMutable = false;
            }
            ((UnknownFieldSet) obj).storeField(i5 | 3, group);
            return true;
        }
        // Wire type 0 is a varint, read as a long and stored under the field number with type bits
        // 0.
        protoReader.requireWireType(0);
        ((UnknownFieldSet) obj).storeField(i3 << 3, Long.valueOf(protoInput.readRawVarint64()));
        return true;
    }
}
