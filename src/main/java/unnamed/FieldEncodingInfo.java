/*
 * Node in a chain that describes how a stretch of input text is encoded. Each node records its
 * field type, its start offset and length, and a charset index (bitIndex), and links back to the
 * node before it. encodedSize is the running total from the start of the chain: it begins with the
 * previous node's total, adds a segment header when a new segment starts, and then adds this
 * stretch's own cost.
 */
package unnamed;

public final class FieldEncodingInfo {
    public final int length;
    public final int offset;
    public final int bitIndex;
    public final WireType fieldType;
    public final int encodedSize;
    public final FieldEncodingInfo previous;

    public FieldEncodingInfo(final PlayerHost holder, final WireType fieldType, final int offset, final int bitIndex, final int length, final FieldEncodingInfo previous, final EncodingContext encodingContext) {
        int index;
        this.fieldType = fieldType;
        this.offset = offset;
        // For any type other than BYTE, a node after the first inherits the previous node's
        // bitIndex, so only BYTE nodes or the first node pick their own charset.
        if (fieldType != WireType.BYTE && previous != null) {
            index = previous.bitIndex;
        } else {
            index = bitIndex;
        }

        this.bitIndex = index;
        this.length = length;
        this.previous = previous;
        int n;
        if (previous != null) {
            n = previous.encodedSize;
        } else {
            n = 0;
        }
        // b marks a charset change: either a first BYTE node with a non-zero bitIndex, or any node
        // whose bitIndex differs from its predecessor's.
        final boolean b = (fieldType == WireType.BYTE && previous == null && this.bitIndex != 0) || (previous != null && this.bitIndex != previous.bitIndex);
        // A new segment header is counted when the type or the charset changes.
        if (previous == null || fieldType != previous.fieldType || b) {
            // A header costs 4 plus the type's characterCountBits for the given context.
            n = n + fieldType.characterCountBits(encodingContext) + 4;
        }
        switch (fieldType.ordinal()) {
            case 1:
                // Cost by chunk length: 1 adds 4, 2 adds 7, and any other length adds 10.
                n += ((length != 1) ? ((length == 2) ? 7 : 10) : 4);
                break;
            case 2:
                n += ((length != 1) ? 11 : 6);
                break;
            case 4: {
                final CharsetTable charsetTable = (CharsetTable) holder.second;
                // Adds 8 per byte of text[offset, offset+length) encoded in encoders[bitIndex]'s
                // charset. holder.first must be the String and holder.second a CharsetTable. For
                // example, 3 bytes add 24, and 12 more are added when b is set.
                final int n2 = n + ((String) holder.first).substring(offset, length + offset).getBytes(charsetTable.encoders[bitIndex].charset()).length * 8;
                n = n2;
                if (b) {
                    n = n2 + 12;
                    break;
                }
                break;
            }
            case 6:
                n += 13;
                break;
        }
        this.encodedSize = n;
    }
}
