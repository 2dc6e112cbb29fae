/*
 * Turns language codes into display names for a locale. displayLanguageName first maps a
 * three-letter ISO 639 code to its two-letter form through toIso2Code, then asks Locale for the
 * display name. It falls back to the input when the name is blank or merely echoes the code, and
 * otherwise title-cases the first character for the locale. stripOriginalTag maps the literal
 * "original" to an empty string.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;

public abstract class LanguageNames {
    public static final List<String> entries = ArraysKt.asList(new String[]{"", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", ""});

    public static String stripOriginalTag(String str) {
        return str.equals("original") ? "" : str;
    }

    public static String displayLanguageName(String str, Locale locale) {
        String iso2Code = toIso2Code(str);
        String displayLanguage = Locale.forLanguageTag(iso2Code == null ? str : iso2Code).getDisplayLanguage(locale);
        // When Locale does not recognise a code, it tends to return the code itself; that case is
        // treated like a blank name, so the raw input is returned.
        if (kotlin.text.StringsKt.isBlank(displayLanguage) || displayLanguage.equalsIgnoreCase(str)) {
            displayLanguage = null;
        }
        if (displayLanguage != null) {
            if (displayLanguage.length() > 0) {
                // Title-case the first character for the given locale.
                StringBuilder stringBuilder = new StringBuilder();
                char first = displayLanguage.charAt(0);
                String toUpperCase = String.valueOf(first).toUpperCase(locale);
                // Some characters uppercase to more than one character. In that case the first is
                // kept and the rest are lowercased, except for U+0149, whose full uppercase form
                // is kept.
                if (toUpperCase.length() > 1) {
                    if (first != '\u0149') {
                        toUpperCase = toUpperCase.charAt(0) + toUpperCase.substring(1).toLowerCase(Locale.ROOT);
                    }
                } else if (toUpperCase.equals(String.valueOf(first).toUpperCase(Locale.ROOT))) {
                    toUpperCase = String.valueOf(Character.toTitleCase(first));
                }
                return stringBuilder.append(toUpperCase).append(displayLanguage.substring(1)).toString();
            }
            return displayLanguage;
        }
        return str;
    }

    // Finds the ISO language code whose ISO3 form equals the given code, or null.
    public static String toIso2Code(String str) {
        // Trimming and lowercasing let input such as " ENG " match; "eng" returns "en" because
        // Locale("en") reports "eng" as its ISO3 language.
        String lowerCase = kotlin.text.StringsKt.trim(str).toString().toLowerCase(Locale.ROOT);
        String[] isoLanguages = Locale.getISOLanguages();
        for (String code : isoLanguages) {
            Object iso3Language;
            try {
                iso3Language = Locale.forLanguageTag(code).getISO3Language();
            } catch (Throwable th) {
                iso3Language = ResultKt.createFailure(th);
            }
            if (iso3Language instanceof Result.Failure) {
                iso3Language = null;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(iso3Language, lowerCase)) {
                return code;
            }
        }
        // Returns null when no match is found, which includes input that is already a two-letter
        // code; the caller then uses the input as it is.
        return null;
    }
}
