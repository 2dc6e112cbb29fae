package unnamed;

import java.util.Locale;
import java.util.MissingResourceException;

/** Language matching for track selection. */
public final class StringMatcher {
    private StringMatcher() {
    }

    /**
     * True when wanted and language name the same language: the same code ignoring case, or two- and
     * three-letter codes of one language ("en" and "eng"), compared on the part before any region.
     */
    public static boolean matches(String wanted, String language) {
        if (wanted == null || language == null) {
            return false;
        }
        String a = primary(wanted);
        String b = primary(language);
        if (a.isEmpty() || b.isEmpty()) {
            return false;
        }
        return a.equals(b) || iso3(a).equals(iso3(b));
    }

    private static String primary(String code) {
        String trimmed = code.trim().toLowerCase(Locale.ROOT).replace('_', '-');
        int dash = trimmed.indexOf('-');
        return dash < 0 ? trimmed : trimmed.substring(0, dash);
    }

    private static String iso3(String code) {
        try {
            return new Locale(code).getISO3Language();
        } catch (MissingResourceException e) {
            return code;
        }
    }
}
