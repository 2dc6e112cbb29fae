/*
 * Holds an encoding alphabet and the values derived from it: an ASCII reverse lookup table from
 * each character to its index, a chunk size taken from CursorQuery.log2 of the alphabet length,
 * and a mask of that length minus one. Instances compare equal by alphabet contents and padding
 * flag only.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class AlphabetCodec {
    public final String name;
    public final char[] alphabet;
    public final int chunkCharCount;
    public final int maskBits;
    public final int charsPerChunk;
    public final int mask;
    public final byte[] decodeTable;
    public final boolean padding;

    public AlphabetCodec(String name, char[] alphabet) {
        this(name, alphabet, buildDecodeTable(alphabet), false);
    }

    /**
     * Builds a 128-slot table where -1 marks an unused character and any other entry is that
     * character's index; for alphabet "AB", slots 'A' and 'B' hold 0 and 1. A character at or
     * above 0x80, or a repeated one, is reported through Dispatch.fail.
     */
    private static byte[] buildDecodeTable(char[] alphabet) {
        int ch;
        byte[] map = new byte[128];
        Arrays.fill(map, (byte)-1);
        for (int i = 0; i < alphabet.length; ++i) {
            ch = alphabet[i];
            if (ch >= 0x80) {
                Dispatch.fail(TextFormat.format("Non-ASCII character: %s", Character.valueOf((char)ch)));
                throw null;
            }
            boolean bl = map[ch] == -1;
            if (!bl) {
                Dispatch.fail(TextFormat.format("Duplicate character: %s", Character.valueOf((char)ch)));
                throw null;
            }
            map[ch] = (byte)i;
        }
        return map;
    }

    public AlphabetCodec(String name, char[] alphabet, byte[] decodeTable, boolean padChar) {
        this.name = name;
        // Dereferences alphabet so a null one fails with NullPointerException before it is stored.
        alphabet.getClass();
        this.alphabet = alphabet;
        try {
            int bitsPerChar = alphabet.length;
            RoundingMode mode = RoundingMode.UNNECESSARY;
            this.chunkCharCount = CursorQuery.log2(bitsPerChar);
        }
        catch (ArithmeticException e) {
            throw new IllegalArgumentException("Illegal alphabet length " + alphabet.length, e);
        }
        // With chunkCharCount 6 the trailing-zero count is 1, so maskBits is 1 << 2 = 4 and
        // charsPerChunk is 6 >> 1 = 3; with 5 they are 8 and 5.
        int bitsPerChar = Integer.numberOfTrailingZeros(this.chunkCharCount);
        int gcd = 1 << 3 - bitsPerChar;
        this.maskBits = gcd;
        this.charsPerChunk = this.chunkCharCount >> bitsPerChar;
        this.mask = alphabet.length - 1;
        this.decodeTable = decodeTable;
        boolean[] validPadding = new boolean[gcd];
        int i = 0;
        while (i < this.charsPerChunk) {
            RoundingMode mode = RoundingMode.CEILING;
            validPadding[CursorQuery.divide(i * 8, this.chunkCharCount)] = true;
            ++i;
        }
        this.padding = padChar;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AlphabetCodec) {
            AlphabetCodec that = (AlphabetCodec)other;
            return this.padding == that.padding && Arrays.equals(this.alphabet, that.alphabet);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; name and decode
        // table take no part, as in equals.
        return Arrays.hashCode(this.alphabet) + (this.padding ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
