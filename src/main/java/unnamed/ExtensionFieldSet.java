/*
 * Holds protobuf extension fields in an array-backed sorted map with an overflow map, and computes
 * the wire size and encoding of single fields. makeImmutable freezes nested generated messages and
 * then the map; while the map is still mutable, any entry stops it with an unsupported-field
 * report. computeFieldSize and writeField branch on the same WireFieldType ordinals, so the size
 * counted and the bytes written describe the same layout. clone yields a fresh empty set only when
 * the map is empty, and equality and hashing delegate to the map.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ExtensionFieldSet {

    public final ArrayBackedSortedMap fields;
    /**
     * Set only at the end of makeImmutable, once the map has been frozen; later calls return at
     * once.
     */
    public boolean immutable;

    static {
        new ExtensionFieldSet(0);
    }

    public ExtensionFieldSet() {
        this.fields = ArrayBackedSortedMap.newInstance();
    }

    /**
     * The int argument is ignored. The map starts empty, so the first makeImmutable freezes it,
     * and the second returns straight away because immutable is already true.
     */
    public ExtensionFieldSet(int unused) {
        ArrayBackedSortedMap map = ArrayBackedSortedMap.newInstance();
        this.fields = map;
        this.makeImmutable();
        this.makeImmutable();
    }

    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }
        ArrayBackedSortedMap map = this.fields;
        // Only the array-backed entries are visited here; overflow entries are not walked in this
        // loop.
        int size = map.entryList.size();
        for (int i = 0; i < size; i++) {
            Map.Entry entry = map.getArrayEntryAt(i);
            if (entry.getValue() instanceof GeneratedProtoMessage) {
                GeneratedProtoMessage value = (GeneratedProtoMessage) entry.getValue();
                value.getClass();
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                registry.getClass();
                // The message's schema freezes its fields before the message itself is flagged
                // immutable.
                registry.schemaFor(value.getClass()).makeImmutable(value);
                value.markImmutable();
            }
        }
        // Any entry in a still-mutable map ends the method here. The key is null-checked through
        // getClass, the unsupported field is reported, and neither immutable flag is set.
        if (!map.immutable) {
            if (map.entryList.size() > 0) {
                map.getArrayEntryAt(0).getKey().getClass();
                ProtoErrors.reportUnsupportedField();
                return;
            }
            Iterator iterator = map.getOverflowEntries().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                ProtoErrors.reportUnsupportedField();
                return;
            }
        }
        if (!map.immutable) {
            // An empty overflow map becomes the shared empty map, and a non-empty one is wrapped
            // unmodifiable, so writes through either fail afterwards.
            map.overflowEntries = map.overflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.overflowEntries);
            map.overflowEntriesDescending = map.overflowEntriesDescending.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map.overflowEntriesDescending);
            map.immutable = true;
        }
        this.immutable = true;
    }

    /**
     * Returns the tag size plus the encoded value size for one field. For example, a 200-byte
     * array needs a 2-byte length varint, giving a value size of 202 on top of the tag.
     */
    public static int computeFieldSize(WireFieldType fieldType, int number, Object value) {
        int tagSize = ProtoOutput.computeTagSize(number);
        if (fieldType == WireFieldType.GROUP) {
            // A group is framed by a start tag and an end tag, so the tag is counted twice.
            tagSize *= 2;
        }
        // Four bytes is the default for the 32-bit fixed-width cases (1, 6 and 14), which only
        // cast the value to check its type.
        int valueSize = 4;
        int length;
        switch (fieldType.ordinal()) {
            case 0:
                ((Double) value).getClass();
                valueSize = 8;
                break;
            case 1:
                ((Float) value).getClass();
                break;
            case 2:
                valueSize = ProtoOutput.computeVarint64Size((Long) value);
                break;
            case 3:
                valueSize = ProtoOutput.computeVarint64Size((Long) value);
                break;
            case 4:
                // The int is sized with the 64-bit varint helper; case 13 does the same.
                valueSize = ProtoOutput.computeVarint64Size(((Integer) value).intValue());
                break;
            case 5:
                ((Long) value).getClass();
                valueSize = 8;
                break;
            case 6:
                ((Integer) value).getClass();
                break;
            case 7:
                ((Boolean) value).getClass();
                valueSize = 1;
                break;
            case 8:
                if (value instanceof ByteSequence) {
                    length = ((ByteSequence) value).size();
                    valueSize = ProtoOutput.computeVarint32Size(length) + length;
                    break;
                }
                valueSize = ProtoOutput.computeStringSize((String) value);
                break;
            case 9:
                // Case 9 counts the message bytes with no length prefix, while case 10 adds a
                // length varint, mirroring how writeField handles the same two cases.
                valueSize = ((GeneratedProtoMessage) (AbstractProtoMessage) value).computeSerializedSize(null);
                break;
            case 10:
                length = ((GeneratedProtoMessage) (AbstractProtoMessage) value).computeSerializedSize(null);
                valueSize = ProtoOutput.computeVarint32Size(length) + length;
                break;
            case 11:
                if (value instanceof ByteSequence) {
                    length = ((ByteSequence) value).size();
                    valueSize = ProtoOutput.computeVarint32Size(length) + length;
                    break;
                }
                length = ((byte[]) value).length;
                valueSize = ProtoOutput.computeVarint32Size(length) + length;
                break;
            case 12:
                valueSize = ProtoOutput.computeVarint32Size((Integer) value);
                break;
            case 13:
                valueSize = ProtoOutput.computeVarint64Size(((Integer) value).intValue());
                break;
            case 14:
                ((Integer) value).getClass();
                break;
            case 15:
                ((Long) value).getClass();
                valueSize = 8;
                break;
            case 16:
                valueSize = ProtoOutput.computeSInt32Size((Integer) value);
                break;
            case 17:
                valueSize = ProtoOutput.computeSInt64Size((Long) value);
                break;
            default:
                // Any ordinal above 17 throws instead of returning a size.
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
        return valueSize + tagSize;
    }

    public static void writeField(ProtoOutput output, WireFieldType fieldType, int number, Object value) {
        if (fieldType == WireFieldType.GROUP) {
            AbstractProtoMessage message = (AbstractProtoMessage) value;
            // The start tag uses wire type 3 and the end tag wire type 4, with the message bytes
            // in between.
            output.writeTag(number, 3);
            message.writeTo(output);
            output.writeTag(number, 4);
            return;
        }
        // Every non-group field starts with a tag that carries the type's own wire type.
        output.writeTag(number, fieldType.wireType);
        switch (fieldType.ordinal()) {
            case 0:
                output.writeFixed64(Double.doubleToRawLongBits((Double) value));
                return;
            case 1:
                output.writeFixed32(Float.floatToRawIntBits((Float) value));
                return;
            case 2:
                output.writeVarint64((Long) value);
                return;
            case 3:
                output.writeVarint64((Long) value);
                return;
            case 4:
                output.writeInt32((Integer) value);
                return;
            case 5:
                output.writeFixed64((Long) value);
                return;
            case 6:
                output.writeFixed32((Integer) value);
                return;
            case 7:
                // Written as a single byte, 1 or 0, which matches the size of 1 counted in
                // computeFieldSize.
                output.writeByte((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                return;
            case 8:
                if (value instanceof ByteSequence) {
                    output.writeBytes((ByteSequence) value);
                    return;
                }
                output.writeString((String) value);
                return;
            case 9:
                ((AbstractProtoMessage) value).writeTo(output);
                return;
            case 10: {
                AbstractProtoMessage message = (AbstractProtoMessage) value;
                // The length prefix comes from computeSerializedSize, so it must equal the number
                // of bytes writeTo then emits.
                output.writeVarint32(((GeneratedProtoMessage) message).computeSerializedSize(null));
                message.writeTo(output);
                return;
            }
            case 11: {
                if (value instanceof ByteSequence) {
                    output.writeBytes((ByteSequence) value);
                    return;
                }
                byte[] bytes = (byte[]) value;
                int length = bytes.length;
                // A byte array is written as a length varint followed by the raw bytes, the same
                // layout counted in case 11 of computeFieldSize.
                output.writeVarint32(length);
                output.writeRaw(bytes, 0, length);
                return;
            }
            case 12:
                output.writeVarint32((Integer) value);
                return;
            case 13:
                output.writeInt32((Integer) value);
                return;
            case 14:
                output.writeFixed32((Integer) value);
                return;
            case 15:
                output.writeFixed64((Long) value);
                return;
            case 16: {
                int intValue = (Integer) value;
                // ZigZag encoding
                output.writeVarint32(intValue >> 31 ^ intValue << 1);
                return;
            }
            case 17: {
                long longValue = (Long) value;
                // ZigZag encoding
                output.writeVarint64(longValue >> 63 ^ longValue << 1);
                return;
            }
            // An ordinal outside 0 to 17 leaves only the tag written.
            default:
                return;
        }
    }

    @Override
    public final Object clone() {
        ExtensionFieldSet copy = new ExtensionFieldSet();
        ArrayBackedSortedMap map = this.fields;
        // Only an empty map yields a copy; any entry leads to a report or an exception.
        if (map.entryList.size() <= 0) {
            Iterator iterator = map.getOverflowEntries().iterator();
            if (!iterator.hasNext()) {
                return copy;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            // A null key reads the value and then throws a NullPointerException through throw
            // null.
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            ProtoErrors.reportUnsupportedField();
            return null;
        }
        Map.Entry entry = map.getArrayEntryAt(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        ProtoErrors.reportUnsupportedField();
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExtensionFieldSet)) {
            return false;
        } else {
            ExtensionFieldSet another = (ExtensionFieldSet) other;
            // Two sets are equal when their field maps are equal; the immutable flag is not
            // compared.
            return this.fields.equals(another.fields);
        }
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
