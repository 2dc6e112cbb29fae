/*
 * Set of long values laid out like androidx.collection scatter maps. A mixed hash gives a 7-bit
 * tag (low bits) and a start slot (remaining bits masked). contains scans eight control bytes at a
 * time, checking tags with word-wide bit arithmetic and confirming against slots. A group with an
 * empty byte ends the search. resize builds fresh arrays with a 0xFF sentinel after the last slot.
 * equals, hashCode and toString walk the control words and visit only full slots, those whose byte
 * is below 128.
 */
package unnamed;

import java.util.Arrays;

// Open-addressing set of longs; each slot has one control byte, eight bytes packed per control word.
public final class LongHashSet {
    /**
     * Control bytes below 128 mark full slots holding the tag. Bytes with the high bit set are not
     * full.
     */
    public long[] control;

    public long[] slots;

    /**
     * Slot count, kept at 7 or more of the form given by normalizeCapacity, or 0 when there is no
     * storage. It also serves as the index mask.
     */
    public int mask;

    public int size;

    /**
     * Insertions left before reaching loadedCapacity(mask), computed as that capacity minus size.
     */
    public int growthLeft;

    public LongHashSet(int initialCapacity) {
        this.control = androidx.collection.ScatterMapKt.EmptyGroup;
        this.slots = EmptyLongs.EMPTY;

        // Negative capacities throw IllegalArgumentException. A capacity of 0 is accepted.
        if (initialCapacity < 0) {
            androidx.collection.internal.RuntimeHelpersKt.throwIllegalArgumentException("Capacity must be a positive value.");
            throw null;
        }

        resize(androidx.collection.ScatterMapKt.unloadedCapacity(initialCapacity));
    }

    public final boolean contains(long key) {
        long k = key;
        // Example: if the mixed h is 0x12345, the tag is 0x45 (69). The start slot is (0x12345 >>>
        // 7) & mask, which is 582 & 127 = 70 when mask is 127.
        int h = Long.hashCode(k) * -862048943;
        h ^= h << 16;
        int e = -1;
        int hash2 = h & 127;
        int h0 = (h >>> 7) & mask;
        long[] ctrl = control;
        long[] slots = this.slots;
        int m = mask;

        int stride = 0;
        int h1 = h0;
        while (true) {
            // Read the eight control bytes starting at h1, which may span two words.
            int offset = h1 >> 3;
            int baseShift = (h1 & 7) << 3;

            long cLo = ctrl[offset];
            long shiftedLo = cLo >>> baseShift;
            // offset + 1 always exists for any nonzero mask. For example, mask 7 has 2 words and a
            // largest offset of 0. Mask 15 has 3 words and a largest offset of 1.
            long cHi = ctrl[offset + 1];
            long shiftedHi = cHi << (64 - baseShift);
            // Java uses only the low six bits of a shift count, so cHi << 64 equals cHi. When
            // baseShift is 0 this mask clears shiftedHi so the next word is not ORed in.
            long maskHiShiftedHi = shiftedHi & (-(long) baseShift >> 63);
            long c = shiftedLo | maskHiShiftedHi;

            // Bytes equal to the low seven hash bits.
            long matches = hash2 * 72340172838076673L;
            matches = c ^ matches;
            // Standard zero-byte test: bytes equal to the tag become 0 after the XOR and get their
            // high bit set here. Stray hits are ruled out by the slots[i] == k check.
            matches = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L;

            boolean done = false;
            for (; matches != 0; matches &= (matches - 1)) {
                int zeros = Long.numberOfTrailingZeros(matches);
                // The byte position in the group (zeros / 8) is added to h1 and wrapped by the
                // mask to get the slot index.
                int i = ((zeros >> 3) + h1) & m;
                if (slots[i] == k) {
                    e = i;
                    done = true;
                    break;
                }
            }
            if (done) break;

            // An empty slot in the group ends the probe.
            long enptyPattern = c & (~c << 6) & 0x8080808080808080L;
            if (enptyPattern != 0) {
                break;
            }

            // Probing is triangular: the jumps grow 8, 16, 24, so the offsets from the start are
            // 8, 24, 48 and so on.
            stride += 8;
            h1 = (h1 + stride) & m;
        }
        return e >= 0;
    }

    /**
     * hash is used directly as the start slot after masking. The same group reads and stride as
     * contains are applied.
     */
    public final int findInsertIndex(int hash) {
        int firstEmptyIndex = hash & mask;
        int step = 0;
        long[] ctrlArr = control;

        while (true) {
            int block      = firstEmptyIndex >> 3;
            int bitOffset  = (firstEmptyIndex & 7) << 3;
            long cLo       = ctrlArr[block];
            long lowPart   = cLo >>> bitOffset;
            long cHi       = ctrlArr[block + 1];
            long maskShift = 64 - bitOffset;
            long hi        = cHi << maskShift;
            hi             = hi & (-(long)bitOffset >> 63);
            long combined  = lowPart | hi;
            // Empty or deleted slots in the group.
            long signMask  = combined & (~combined << 7) & 0x8080808080808080L;

            if (signMask != 0) {
                // Returns the first qualifying byte in the group, at h1 + trailingZeros / 8,
                // wrapped by the mask.
                return (firstEmptyIndex + (Long.numberOfTrailingZeros(signMask) >> 3)) & mask;
            }

            step            += 8;
            firstEmptyIndex  = (firstEmptyIndex + step) & mask;
        }
    }

    /**
     * Both arrays are replaced with new, all-empty ones, and no slot values are carried across.
     * size is kept and only used to derive growthLeft.
     */
    public final void resize(int newCapacity) {
        long[] array;
        this.mask = newCapacity > 0 ? Math.max(7, androidx.collection.ScatterMapKt.normalizeCapacity(newCapacity)) : 0;
        if ((this.mask == 0)) {
            array = androidx.collection.ScatterMapKt.EmptyGroup;
        } else {
            // The word count covers mask + 1 bytes plus seven trailing bytes, so eight-byte reads
            // from any slot stay in bounds. For example, mask 7 gives (22 & ~7) / 8 = 2 words, and
            // mask 15 gives 3.
            int i = ((((mask + 15) & (~7)) >> 3));
            long []filled = new long[i];
            // Fills every control byte with 0x80, the empty marker that contains stops on. This
            // constant equals 0x8080808080808080L.
            Arrays.fill(filled, 0, i, -9187201950435737472L);
            array = filled;
        }

        control = array;
        // Mark the sentinel byte after the last slot.
        int indexSizeMinus8 = mask >> 3;
        long controlEnd = control[indexSizeMinus8];
        // The sentinel sits at byte index mask. For mask 7 that is word 0, bits 56 to 63, which
        // are set to 0xFF.
        long mask2 = 255L << ((mask & 7) << 3);
        control[indexSizeMinus8] = controlEnd & ~mask2 | mask2;
        growthLeft = androidx.collection.ScatterMapKt.loadedCapacity(mask) - size;
        slots = new long[mask];
    }

    @Override
    public final boolean equals(Object other) {
        LongHashSet compareTo;

        if (other == this) {
            return true;
         } else if (!(other instanceof LongHashSet)){
            return false;
         }
        compareTo = (LongHashSet) other;
        if (compareTo.size != size) {
            return false;
        } else {
            long[] sl = slots;
            long[] ctrl = control;
            // Scanning stops at word ctrl.length - 2, the last word holding slot bytes. With 2
            // words, only word 0 is read.
            int sizeMask = ctrl.length - 2;
            if (sizeMask < 0) {
                return true;
            }
            int block = 0;
            while (true) {
                long ctrlBlock = ctrl[block];
                // If every byte of the word has the high bit set and bit 0 clear, the word holds
                // no full slot and is skipped whole.
                long clear = ((~ctrlBlock << 7) & ctrlBlock) & 0x80_80_80_80_80_80_80_80L;
                if (clear != -9187201950435737472L) {
                    int negativeAnd = ~(block - sizeMask);
                    // Equals 8 for earlier words and 7 for the last word. The expression ~(block -
                    // sizeMask) >>> 31 is 1 only when block == sizeMask, so the final byte there
                    // is not read.
                    int bitCount = 8 - (negativeAnd >>> 31);
                    for (int i = 0; i < bitCount; i++) {
                        // A byte below 128 marks a full slot. Its key's index is block * 8 + i.
                        if ((ctrlBlock & 0xFFL) < 128 && !compareTo.contains(sl[(block << 3) + i])) {
                            return false;
                        }
                        ctrlBlock >>= 8;
                    }
                    if (bitCount != 8) {
                        return true;
                    }
                }
                if (block == sizeMask) {
                    return true;
                }
                block++;
            }
        }
    }

    @Override
    public final int hashCode() {
        int sum;
        int hash = 0;
        long[] sl = slots;
        long[] ctrl = control;
        int sizeMsk = ctrl.length - 2;
        if (sizeMsk < 0) {
            return 0;
        }
        int off = 0;
        while (true) {
            long ctrlBlock = ctrl[off];
            long shl = ~ctrlBlock << 7;
            long aMask = shl & ctrlBlock;
            // Words whose bytes are all non-full (high bit set, bit 0 clear) add nothing and are
            // skipped.
            if (((0x80_80_80_80_80_80_80_80L & aMask)) != -9187201950435737472L) {
                int delta = off - sizeMsk;
                int sIgn = ~delta;
                int zeroExtended = sIgn >>> 31;
                // Eight bytes are read per word, but only seven on the last scanned word, just as
                // in equals.
                sum = 8 - zeroExtended;
                for (int j = 0; j < sum; j++) {
                    long ctrlByte = ctrlBlock & 0xFFL;
                    if (ctrlByte < 128) {
                        int index = (off << 3) + j;
                        hash += Long.hashCode(sl[index]);
                    }
                    ctrlBlock >>= 8;
                }
                if (sum != 8) {
                    return hash;
                }
            }
            if (off == sizeMsk) {
                return hash;
            }
            off++;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        long[] sl = slots;
        long[] ctrl = control;
        int sizeMsk = ctrl.length - 2;
        if (sizeMsk < 0) {
            sb.append("]");
            return sb.toString();
        }
        int off = 0;
        int count = 0;
        while (true) {
            long ctrlBlock = ctrl[off];
            long shl = ~ctrlBlock << 7;
            long aMask = shl & ctrlBlock;
            if (((aMask & 0x80_80_80_80_80_80_80_80L)) != -9187201950435737472L) {
                int delta = off - sizeMsk;
                int sIgn = ~delta;
                int zeroExtended = sIgn >>> 31;
                int bitCount = 8 - zeroExtended;
                for (int j = 0; j < bitCount; j++) {
                    long ctrlByte = ctrlBlock & 0xFFL;
                    if (ctrlByte < 128) {
                        int index = (off << 3) + j;
                        long item = sl[index];
                        if (count == -1) {
                            sb.append("...");
                            return sb.toString();
                        }
                        // A separator is added before every element except the first.
                        if (count != 0) {
                            sb.append(", ");
                        }
                        sb.append(item);
                        count++;
                    }
                    ctrlBlock >>= 8;
                }
                if (bitCount != 8) {
                    break;
                }
            }
            if (off == sizeMsk) {
                break;
            }
            off++;
        }
        sb.append("]");
        return sb.toString();
    }
}
