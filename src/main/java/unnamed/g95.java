/*
 * Wraps a compiled `java.util.regex.Pattern` and gives: a substring test, a whole-input test, a
 * match anchored at an index, replacement by a function or a fixed string, splitting, and a lazily
 * built match sequence. Each call makes its own Matcher over the shared Pattern. First matches are
 * found through `FlowUtils.findMatchAt` and returned as `ml3`.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class g95 implements Serializable {

    public final Pattern l;

    public g95(String str) {
        Pattern patternCompile = Pattern.compile(str);
        patternCompile.getClass();
        this.l = patternCompile;
    }

    /**
     * Returns `findMatchAt`'s result from index 0. `f` treats that result as null when nothing
     * matches.
     */
    public static ml3 b(g95 regex, CharSequence charSequence) {
        regex.getClass();
        charSequence.getClass();
        Matcher matcher = regex.l.matcher(charSequence);
        matcher.getClass();
        return FlowUtils.findMatchAt(matcher, 0, charSequence);
    }

    public static s71 c(g95 regex, String str) {
        regex.getClass();
        str.getClass();
        if (str.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + str.length());
        }
        rg2 rg = new rg2(regex, str, (byte) 29);
        f95 nextFunction = f95.s;
        f95 nextFunction2 = f95.s;
        return new s71(rg, nextFunction2, (byte) 3);
    }

    /**
     * Uses `find`, so a match anywhere in `str` gives true. `e` needs the whole input to match.
     */
    public final boolean a(String str) {
        str.getClass();
        return this.l.matcher(str).find();
    }

    public final ml3 d(int i, String str) {
        // Transparent bounds let lookarounds see the text before `i`. Non-anchoring bounds keep
        // `^` from matching at `i`. `lookingAt` makes the match start exactly at `i`. For example,
        // `\d+` on "ab12" matches "12" at 2 and gives null at 0.
        Matcher matcher = this.l.matcher(str).useAnchoringBounds(false).useTransparentBounds(true);
        matcher.region(i, str.length());
        if (matcher.lookingAt()) {
            return new ml3(matcher, str);
        }
        return null;
    }

    public final boolean e(CharSequence charSequence) {
        charSequence.getClass();
        return this.l.matcher(charSequence).matches();
    }

    public final String f(CharSequence charSequence, j42 transform) {
        charSequence.getClass();
        Matcher matcher = this.l.matcher(charSequence);
        matcher.getClass();
        ml3 match = FlowUtils.findMatchAt(matcher, 0, charSequence);
        // With no match, the input is returned as a string unchanged.
        if (match == null) {
            return charSequence.toString();
        }
        int length = 0;
        int length2 = charSequence.length();
        StringBuilder sb = new StringBuilder(length2);
        do {
            // Copies the text from `length` up to `b().l`, then the transform's output. Copying
            // resumes at `b().m + 1`.
            sb.append(charSequence, length, match.b().l);
            sb.append((CharSequence) transform.b(match));
            length = match.b().m + 1;
            match = match.d();
            // Stops once the end of the input is reached, even if `d()` still has a match.
            if (length >= length2) {
                break;
            }
        } while (match != null);
        // Appends whatever text follows the last match.
        if (length < length2) {
            sb.append(charSequence, length, length2);
        }
        return sb.toString();
    }

    public final String g(String str, String str2) {
        str.getClass();
        // Java's `replaceAll` reads `$` and `\` in `str2` as group references and escapes.
        String strReplaceAll = this.l.matcher(str).replaceAll(str2);
        strReplaceAll.getClass();
        return strReplaceAll;
    }

    public final List h(String str) {
        str.getClass();
        km6.Y(0);
        Matcher matcher = this.l.matcher(str);
        if (!matcher.find()) {
            // With no match, the result is a one-element list holding the whole input.
            return ComposeUtilsKt.singletonList(str.toString());
        }
        int iEnd = 0;
        ArrayList arrayList = new ArrayList(10);
        do {
            // Empty pieces are kept. For example, "a,b," split on "," gives "a", "b", "", and ",a"
            // gives "", "a".
            arrayList.add(str.subSequence(iEnd, matcher.start()).toString());
            iEnd = matcher.end();
        } while (matcher.find());
        arrayList.add(str.subSequence(iEnd, str.length()).toString());
        return arrayList;
    }

    public final String toString() {
        String string = this.l.toString();
        string.getClass();
        return string;
    }

    public g95(String str, int i) {
        Pattern patternCompile = Pattern.compile(str, 66);
        patternCompile.getClass();
        this.l = patternCompile;
    }
}
