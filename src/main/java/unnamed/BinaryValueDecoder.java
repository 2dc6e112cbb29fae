/*
 * Decodes a tagged binary format from a BinaryInput. Each value is preceded by a type code that
 * readValue dispatches on, and containers recurse back into readValue for their elements. Numbers
 * and dates are stored as 8-byte double bits and strings as a length followed by raw bytes. Type 3
 * objects are key/value pairs ended by type 9, while arrays and type 8 maps start with an int
 * count. Null elements are dropped rather than stored.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class BinaryValueDecoder extends SourceNode {
    public long sequence;
    public long[] rowIds;
    public long[] rowTimes;

    public BinaryValueDecoder(TrackOutput output) {
        super(output);
    }

    public static Serializable readValue(int type, BinaryInput input) {
        switch (type) {
            case 0:
                return Double.longBitsToDouble(input.readLong());
            case 1:
                // Type 1 reads one more code and yields true only when that code is 1.
                return input.readTypeCode() == 1;
            case 2:
                return readString(input);
            case 3:
                HashMap map = new HashMap();
                while (true) {
                    String key = readString(input);
                    int nextType = input.readTypeCode();
                    // Type 9 ends the object, and the key read just before it is discarded.
                    if (nextType == 9) {
                        return map;
                    }
                    Serializable value = readValue(nextType, input);
                    if (value != null) {
                        map.put(key, value);
                    }
                }
            case 8:
                return readMap(input);
            case 9:
            default:
                return null;
            case 10:
                int count = input.readInt();
                ArrayList list = new ArrayList(initialCapacity(count, input));
                for (int i = 0; i < count; i++) {
                    Serializable input2 = readValue(input.readTypeCode(), input);
                    if (input2 != null) {
                        list.add(input2);
                    }
                }
                return list;
            case 11:
                // The double is truncated to whole milliseconds for the Date, and the two bytes
                // after it are skipped.
                Date date = new Date((long) Double.longBitsToDouble(input.readLong()));
                input.skip(2);
                return date;
        }
    }

    public static HashMap readMap(BinaryInput input) {
        int count = input.readInt();
        HashMap map = new HashMap(initialCapacity(count, input));
        for (int i = 0; i < count; i++) {
            String key = readString(input);
            Serializable input2 = readValue(input.readTypeCode(), input);
            if (input2 != null) {
                map.put(key, input2);
            }
        }
        return map;
    }

    private static int initialCapacity(int count, BinaryInput input) {
        // Caps the presized capacity at the bytes left in the buffer, so a large or negative count
        // cannot force a big allocation. For example, count 1000 with 40 bytes left gives 40, and
        // count -5 gives 0.
        return Math.max(0, Math.min(count, input.buffer.length - input.position));
    }

    public static String readString(BinaryInput input) {
        int length = input.readLength();
        int position = input.position;
        input.skip(length);
        // Builds the string from the span just skipped over, so position has already moved past
        // it.
        return new String(input.buffer, position, length);
    }
}
