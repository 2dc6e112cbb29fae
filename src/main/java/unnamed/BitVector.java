/*
 * Stores a growable sequence of bits packed into int words, least significant bit first: bit i
 * lives in words[i / 32] at position i mod 32, and size counts the bits in use. appendBit and
 * appendBits grow the array through ensureCapacity before writing, then advance size. equals and
 * hashCode look only at the words covering size bits, so spare capacity never affects them.
 */
package unnamed;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    /**
     * So, we don't re-allocate an empty one every time.
     */
    public static final int[] EMPTY_WORDS = new int[0];

    /**
     * underlying data
     */
    public int[] words;
    /**
     * number of bits in use
     */
    public int size;

    public BitVector() {
        size = 0;
        words = EMPTY_WORDS;
    }

    /**
     * @param bit bit to set
     */
    public void appendBit(boolean bit) {
        // words starts as the shared zero-length array, so capacity must be ensured before
        // indexing.
        ensureCapacity(size + 1);
        if (bit) {
            // size & 0x1F is size mod 32; with size 33 this sets bit 1 of words[1].
            words[size / 32] |= 1 << (size & 0x1F);
        }
        size++;
    }

    public void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            kotlin.jvm.internal.Intrinsics.throwIllegalArgument("Num bits must be between 0 and 32");
            return;
        }
        int nextBitIndex = size;
        ensureCapacity(nextBitIndex + numBits);
        // Appends the low numBits bits of value from the highest down, so value 5 with numBits 3
        // appends 1, 0, 1; higher bits of value are ignored.
        for (int numBitsLeft = numBits - 1; numBitsLeft >= 0; numBitsLeft--) {
            if ((value & (1 << numBitsLeft)) != 0) {
                words[nextBitIndex / 32] |= 1 << (nextBitIndex & 0x1F);
            }
            nextBitIndex++;
        }
        size = nextBitIndex;
    }

    public void ensureCapacity(int size) {
        if (size > words.length * 32) {
            // Grows to about a third more than needed, rounded up to whole words: size 33 gives
            // ceil(44) = 44 bits, then (44 + 31) / 32 = 2 words.
            int newSize = ((int) Math.ceil(size / 0.75f) + 31) / 32;
            int[] newWords = new int[newSize];
            System.arraycopy(words, 0, newWords, 0, words.length);
            words = newWords;
        }
    }

    @Override
    public Object clone() {
        // The no-op constructor skips assigning the shared empty array; the clone gets its own
        // copy of words.
        int[] copy = words.clone();
        int bits = size;
        BitVector clone = new BitVector(0);
        clone.words = copy;
        clone.size = bits;
        return clone;
    }

    public boolean getBit(int i) {
        // Only the word array bounds this read; an index past size but inside the array returns
        // whatever that bit holds.
        return (words[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    public int byteSize() {
        // Rounds up to whole bytes: 9 bits give 2.
        return (size + 7) / 8;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitVector)) {
            return false;
        }
        BitVector other = (BitVector) o;
        // Sizes are compared first, so the copies are only made when both vectors use the same
        // number of words.
        int used = (size + 31) / 32;
        return size == other.size
                && Arrays.equals(Arrays.copyOf(words, used), Arrays.copyOf(other.words, used));
    }

    @Override
    public int hashCode() {
        int result = size;
        // Hashes the same word range that equals compares, so equal vectors with different
        // capacity hash alike.
        result = 31 * result + Arrays.hashCode(Arrays.copyOf(words, (size + 31) / 32));
        return result;
    }

    @Override
    public String toString() {
        // One character per bit plus one separator per group of eight.
        StringBuilder result = new StringBuilder(size + size / 8 + 1);
        for (int i = 0; i < size; i++) {
            // A space starts every group of eight, including the first: 10 set bits print as "
            // XXXXXXXX XX".
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }

    /**
     * Leaves the fields unset; the caller fills them in.
     */
    public BitVector(int unused) {}
}
