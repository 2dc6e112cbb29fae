/*
 * Reads protobuf unknown fields from a CodedInputStreamReader into UnknownFieldSetLite instances.
 * getBuilderFromMessage gives a message its own writable set in place of the shared default.
 * mergeOneFieldFrom decodes the field at the reader's current tag according to its wire type,
 * recursing into nested sets for groups, with a depth limit.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldSetLiteSchema {
    /**
     * The argument must be a GeneratedMessageLite, or the cast throws ClassCastException. The
     * message's own set is returned unchanged when it is not the default.
     */
    public static UnknownFieldSetLite getBuilderFromMessage(Object obj) {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) obj;
        UnknownFieldSetLite unknownFieldSetLite = generatedMessageLite.unknownFields;
        // The shared default instance is immutable, so a fresh set is attached
        if (unknownFieldSetLite == UnknownFieldSetLite.DEFAULT_INSTANCE) {
            // The new set starts empty with room for 8 entries and marked mutable.
            unknownFieldSetLite = new UnknownFieldSetLite(0, new int[8], new Object[8], true);
            generatedMessageLite.unknownFields = unknownFieldSetLite;
        }
        return unknownFieldSetLite;
    }

    /**
     * Returns false only at an end-group tag (wire type 4), which stops the loop of the enclosing
     * group. Wire types 0, 1, 2, 3 and 5 store one value under a tag and return true; any other
     * type throws.
     */
    public static boolean mergeOneFieldFrom(int depth, CodedInputStreamReader reader, Object obj) throws IOException {
        int tag = reader.tag;
        CodedInputStream input = (CodedInputStream) reader.input;
        // The low three bits hold the wire type. For example, tag 26 is field 3 with wire type 2.
        int wireType = tag & 7;
        switch (wireType) {
            case 0:
                reader.requireWireType(0);
                ((UnknownFieldSetLite) obj).storeField(tag, Long.valueOf(input.readInt64()));
                return true;
            case 1:
                reader.requireWireType(1);
                ((UnknownFieldSetLite) obj).storeField(tag, Long.valueOf(input.readFixed64()));
                return true;
            case 2:
                ((UnknownFieldSetLite) obj).storeField(tag, reader.readBytes());
                return true;
            case 3:
                UnknownFieldSetLite unknownFieldSetLite = new UnknownFieldSetLite(0, new int[8], new Object[8], true);
                // Keeps the field number and swaps in wire type 4. For example, start tag 27
                // expects end tag 28.
                int endGroupTag = (tag & (-8)) | 4;
                int nextDepth = depth + 1;
                // One level deeper than the caller; nesting that reaches 100 levels throws.
                if (nextDepth >= 100) {
                    throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                // Reads fields into the nested set until the reader reports field number
                // Integer.MAX_VALUE or an end-group tag makes the call return false.
                while (reader.getFieldNumber() != Integer.MAX_VALUE && mergeOneFieldFrom(nextDepth, reader, unknownFieldSetLite)) {
                }
                // An end-group tag for a different field, or input that ends before the group
                // closes, throws here.
                if (endGroupTag != reader.tag) {
                    throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
                }
                // The nested set is made immutable before it is stored under its start-group tag.
                if (unknownFieldSetLite.isMutable) {
                    unknownFieldSetLite.isMutable = false;
                }
                ((UnknownFieldSetLite) obj).storeField((tag & (-8)) | 3, unknownFieldSetLite);
                return true;
            case 4:
                return false;
            case 5:
                reader.requireWireType(5);
                ((UnknownFieldSetLite) obj).storeField(tag, Integer.valueOf(input.readFixed32()));
                return true;
            default:
                throw InvalidProtocolBufferException.invalidWireType();
        }
    }
}
