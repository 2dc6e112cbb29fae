/*
 * Wraps one string used as a join separator, a split delimiter and an exact-match pattern, and
 * offers a static parser that builds a codec string from a bit reader.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class CodecString implements CharMatcher, TokenIteratorFactory {
    public final String value;

    /**
     * The boolean is ignored; unlike the one-argument constructor, this one skips the null check
     * on value.
     */
    public CodecString(String value, boolean unused) {
        this.value = value;
    }

    public CodecString(String value) {
        value.getClass();
        this.value = value;
    }

    /**
     * After skipping 2 bits, profile is the first byte's top seven bits, and level is six bits:
     * the first byte's low bit above the second byte's top five bits. For example bytes 0x10 and
     * 0x30 give profile 8 and level 6, hence dvhe.08.06; any profile outside 4, 5, 7, 8, 9 and 10
     * returns null.
     */
    public static CodecString parseDolbyVision(BinaryInput binaryInput) {
        String prefix;
        binaryInput.skipBits(2);
        int firstByte = binaryInput.readUnsignedByte();
        int profile = firstByte >> 1;
        int level = (binaryInput.readUnsignedByte() >> 3) & 31 | ((firstByte & 1) << 5);
        if (profile == 4 || profile == 5 || profile == 7 || profile == 8) {
            prefix = "dvhe";
        } else if (profile == 9) {
            prefix = "dvav";
        } else if (profile == 10) {
            prefix = "dav1";
        } else {
            return null;
        }
        return new CodecString(prefix + (profile < 10 ? ".0" : ".") + profile + (level < 10 ? ".0" : ".") + level, false);
    }

    public static CharSequence toCharSequence(Object obj) {
        Objects.requireNonNull(obj);
        if (obj instanceof CharSequence) {
            return (CharSequence) obj;
        }
        return obj.toString();
    }

    /**
     * Writes the first item, then value before each later item, so an empty iterator adds nothing;
     * a null item throws NullPointerException.
     */
    public void appendTo(StringBuilder sb, Iterator it) {
        try {
            if (it.hasNext()) {
                ((Appendable) sb).append(toCharSequence(it.next()));
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) this.value);
                    ((Appendable) sb).append(toCharSequence(it.next()));
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public Object self() {
        return this;
    }

    public String join(List list) {
        Iterator it = list.iterator();
        StringBuilder sb = new StringBuilder();
        appendTo(sb, it);
        return sb.toString();
    }

    @Override
    public Iterator splitIterator(Splitter splitter, CharSequence charSequence) {
        return new DelimitedSplitIterator(this, splitter, charSequence, (byte) 1);
    }

    /**
     * Returns true when the slice differs from value; on an exact match it keeps only the low two
     * bits of flags, sets the 4 bit and returns false.
     */
    @Override
    public boolean matches(CharSequence charSequence, int start, int end, MatchResult matchResult) {
        CharSequence subSequence = charSequence.subSequence(start, end);
        if (!TextUtils.equals(subSequence, this.value)) {
            return true;
        }
        matchResult.flags = (matchResult.flags & 3) | 4;
        return false;
    }
}
