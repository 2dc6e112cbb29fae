package unnamed;

import com.google.common.base.CharMatcher;

/**
 * Guava's CharMatcher under the copies' name: the matcher copies (w80 and its subclasses) are real
 * CharMatchers. d is CharMatcher's private showCharacter, copied here for their toString.
 */
public abstract class a90 extends CharMatcher {
    /** The char as a Java unicode escape: 'a' gives a backslash, then "u0061". */
    public static String d(char c) {
        String hex = "0123456789ABCDEF";
        char[] tmp = {'\\', 'u', '\0', '\0', '\0', '\0'};
        for (int i = 0; i < 4; i++) {
            tmp[5 - i] = hex.charAt(c & 0xF);
            c = (char) (c >> 4);
        }
        return String.copyValueOf(tmp);
    }
}
