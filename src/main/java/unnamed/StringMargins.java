/*
 * Text helpers that strip indentation from multi-line strings. trimMargin removes, from each line,
 * the smallest leading-whitespace run found among the non-blank lines. trimMarginPrefix removes
 * leading whitespace together with a "|" that directly follows it. Both drop the first and last
 * line when they are blank, pass each stripped line through a RowMapperDispatcher, keep the
 * original line when that returns null, and join the result with \n.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StringMargins extends StringBase {
    /**
     * Joins with \n the elements of a TaggedIterable over str that pass a KeyLookup built on four
     * spaces.
     */
    public static String trimIndent(String str) {
        TaggedIterable taggedIterable = new TaggedIterable(str, (byte) 3);
        KeyLookup keyLookup = new KeyLookup("    ", (byte) 15);
        return IterableJoins.joinToString(new FilteredIterable(taggedIterable, keyLookup), "\n", null, 62);
    }

    public static String trimMargin(String str) {
        List lines = StringOps.lines(str);
        ArrayList arrayList = new ArrayList();
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!StringOps.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        // For each non-blank line, records the index of its first non-whitespace char, using the
        // full length in place of the -1 fallback.
        ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(arrayList, 10));
        for (Object obj : arrayList) {
            String str2 = (String) obj;
            int length = str2.length();
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (!MathUtils.isWhitespace(str2.charAt(i))) {
                    break;
                } else {
                    i++;
                }
            }
            if (i == -1) {
                i = str2.length();
            }
            arrayList2.add(Integer.valueOf(i));
        }
        // The minimum of those indents: indents 4, 6 and 8 give 4. With no non-blank lines the
        // list is empty and 0 is used.
        Comparable comparable = null;
        Iterator it2 = arrayList2.iterator();
        if (it2.hasNext()) {
            Comparable comparable2 = (Comparable) it2.next();
            while (it2.hasNext()) {
                Comparable comparable3 = (Comparable) it2.next();
                if (comparable2.compareTo(comparable3) > 0) {
                    comparable2 = comparable3;
                }
            }
            comparable = comparable2;
        }
        Integer num = (Integer) comparable;
        int intValue = num != null ? num.intValue() : 0;
        int length2 = str.length();
        lines.size();
        RowMapperDispatcher rowMapperDispatcher = new RowMapperDispatcher((byte) 26);
        int lastIndex = lines.size() - 1;
        ArrayList arrayList3 = new ArrayList();
        Iterator it3 = lines.iterator();
        int index = 0;
        while (it3.hasNext()) {
            Object next2 = it3.next();
            int i2 = index + 1;
            // index goes negative only after int overflow past Integer.MAX_VALUE lines, and the
            // loop then throws.
            if (index < 0) {
                ComposeUtilsKt.throwIndexOverflow();
                throw null;
            }
            String invoke = (String) next2;
            // Only the first and last lines are dropped when blank; blank lines between them stay.
            if (index == 0 || index == lastIndex) {
                if (StringOps.isBlank(invoke)) {
                    invoke = null;
                }
            }
            // Every kept line has the common indent removed before mapping; when the mapper
            // returns null, the unstripped line is kept rather than dropped.
            if (invoke != null) {
                String mapped = (String) rowMapperDispatcher.invoke(StringOps.substringFrom(intValue, invoke));
                if (mapped != null) {
                    invoke = mapped;
                }
            }
            if (invoke != null) {
                arrayList3.add(invoke);
            }
            index = i2;
        }
        // Presized to the input length.
        StringBuilder sb = new StringBuilder(length2);
        ListJoins.joinTo(arrayList3, sb, "\n", null, 124);
        return sb.toString();
    }

    public static String trimMarginPrefix(String str) {
        // The prefix is the literal "|"; a blank prefix would be rejected through
        // LayoutOps.illegalArgument.
        if (!StringOps.isBlank("|")) {
            List lines = StringOps.lines(str);
            int length = str.length();
            lines.size();
            RowMapperDispatcher rowMapperDispatcher = new RowMapperDispatcher((byte) 26);
            int lastIndex = lines.size() - 1;
            ArrayList arrayList = new ArrayList();
            Iterator it = lines.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i = index + 1;
                if (index < 0) {
                    ComposeUtilsKt.throwIndexOverflow();
                    throw null;
                }
                String invoke = (String) next;
                if (index == 0 || index == lastIndex) {
                    if (StringOps.isBlank(invoke)) {
                        invoke = null;
                    }
                }
                if (invoke != null) {
                    // Finds the first non-whitespace character, which is at 2 for "  |x"; an
                    // all-whitespace line gives -1 and is kept unchanged.
                    int length2 = invoke.length();
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length2) {
                            i2 = -1;
                            break;
                        } else if (!MathUtils.isWhitespace(invoke.charAt(i2))) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                    // Text after the margin prefix, or null when the line has none
                    String obj = (i2 == -1 || !NumberParser.regionMatches(i2, invoke, "|", false)) ? null : invoke.substring("|".length() + i2);
                    // For "  |x" the text is "x". Lines without the prefix keep their original
                    // text, as do lines whose mapping returns null.
                    if (obj != null) {
                        String mapped = (String) rowMapperDispatcher.invoke(obj);
                        if (mapped != null) {
                            invoke = mapped;
                        }
                    }
                }
                if (invoke != null) {
                    arrayList.add(invoke);
                }
                index = i;
            }
            StringBuilder sb = new StringBuilder(length);
            ListJoins.joinTo(arrayList, sb, "\n", null, 124);
            return sb.toString();
        }
        // Reached only when the prefix is blank.
        LayoutOps.illegalArgument("marginPrefix must be non-blank string.");
        return null;
    }
}
