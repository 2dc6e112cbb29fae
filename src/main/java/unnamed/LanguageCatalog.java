/*
 * Holds a fixed catalog of language entries and looks up an entry's script by its language tag.
 * The catalog is a list view over an array of LanguageItem values built once, when the class is
 * initialized. scriptForTag walks that list in order and returns the script of the first entry
 * whose languageTag equals the given tag, or null when none does.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Declared abstract with only static members, so it is used through the class itself and cannot be
 * instantiated directly.
 */
public abstract class LanguageCatalog {

    /**
     * ArraysKt.asList returns a list backed by the array, so its size is fixed: add or remove
     * throws UnsupportedOperationException, while set writes through to the array. List order is
     * lookup order for scriptForTag, which stops at the first match. The raw List type means
     * readers must cast elements to LanguageItem, as scriptForTag does.
     */
    public static final List languages = ArraysKt.asList(new LanguageItem[]{new LanguageItem("en-US", "en-US", "en", "en", "English", "English", "Latn", false, 1, true, true, 100), new LanguageItem("en-GB", "en-GB", "en-rGB", "en_GB", "English (United Kingdom)", "English (United Kingdom)", "Latn", false, 0, true, false, 7), new LanguageItem("ar", "ar", "ar", "ar", "Arabic", "العربية", "Arab", true, 1, true, true, 100), new LanguageItem("pt-BR", "pt-BR", "pt", "pt_BR", "Portuguese (Brazil)", "Português (Brasil)", "Latn", false, 1, true, true, 100), new LanguageItem("pt-PT", "pt-PT", "pt-rPT", "pt_PT", "Portuguese (Portugal)", "Português (Portugal)", "Latn", false, 1, true, true, 100), new LanguageItem("zh-CN", "zh-CN", "zh-rCN", "zh_Hans", "Chinese (Simplified)", "简体中文", "Hans", false, 1, true, true, 100), new LanguageItem("zh-TW", "zh-TW", "zh-rTW", "zh_Hant", "Chinese (Traditional)", "繁體中文", "Hant", false, 1, true, true, 100), new LanguageItem("cs", "cs", "cs", "cs", "Czech", "Čeština", "Latn", false, 1, true, true, 100), new LanguageItem("da", "da", "da", "da", "Danish", "Dansk", "Latn", false, 1, true, true, 100), new LanguageItem("nl", "nl", "nl", "nl", "Dutch", "Nederlands", "Latn", false, 1, true, true, 100), new LanguageItem("fr", "fr", "fr", "fr", "French", "Français", "Latn", false, 1, true, true, 100), new LanguageItem("de", "de", "de", "de", "German", "Deutsch", "Latn", false, 1, true, true, 100), new LanguageItem("it", "it", "it", "it", "Italian", "Italiano", "Latn", false, 1, true, true, 100), new LanguageItem("ja", "ja", "ja", "ja", "Japanese", "日本語", "Jpan", false, 1, true, true, 100), new LanguageItem("ko", "ko", "ko", "ko", "Korean", "한국어", "Hang", false, 1, true, true, 100), new LanguageItem("nb", "nb", "nb", "nb_NO", "Norwegian Bokmål", "Norsk Bokmål", "Latn", false, 1, true, true, 100), new LanguageItem("pl", "pl", "pl", "pl", "Polish", "Polski", "Latn", false, 1, true, true, 100), new LanguageItem("ru", "ru", "ru", "ru", "Russian", "Русский", "Cyrl", false, 1, true, true, 100), new LanguageItem("es-US", "es-US", "es-rUS", "es_419", "Spanish (Latin America)", "Español (Latinoamérica)", "Latn", false, 1, true, true, 100), new LanguageItem("es-ES", "es-ES", "es", "es", "Spanish (Spain)", "Español (España)", "Latn", false, 1, true, true, 100), new LanguageItem("sv", "sv", "sv", "sv", "Swedish", "Svenska", "Latn", false, 1, true, true, 100), new LanguageItem("tr", "tr", "tr", "tr", "Turkish", "Türkçe", "Latn", false, 1, true, true, 100), new LanguageItem("ml", "ml", "ml", "ml", "Malayalam", "മലയാളം", "Mlym", false, 1, true, true, 100), new LanguageItem("hi", "hi", "hi", "hi", "Hindi", "हिन्दी", "Deva", false, 1, true, true, 100), new LanguageItem("bn", "bn", "bn", "bn", "Bangla", "বাংলা", "Beng", false, 1, true, true, 100), new LanguageItem("bg", "bg", "bg", "bg", "Bulgarian", "Български", "Cyrl", false, 2, false, false, 0), new LanguageItem("hr", "hr", "hr", "hr", "Croatian", "Hrvatski", "Latn", false, 2, false, false, 0), new LanguageItem("et", "et", "et", "et", "Estonian", "Eesti", "Latn", false, 2, false, false, 0), new LanguageItem("fa", "fa", "fa", "fa", "Persian", "فارسی", "Arab", true, 2, false, false, 0), new LanguageItem("fi", "fi", "fi", "fi", "Finnish", "Suomi", "Latn", false, 2, false, false, 0), new LanguageItem("el", "el", "el", "el", "Greek", "Ελληνικά", "Grek", false, 2, false, false, 0), new LanguageItem("he", "he", "iw", "he", "Hebrew", "עברית", "Hebr", true, 2, false, false, 0), new LanguageItem("hu", "hu", "hu", "hu", "Hungarian", "Magyar", "Latn", false, 1, true, true, 100), new LanguageItem("id", "id", "in", "id", "Indonesian", "Bahasa Indonesia", "Latn", false, 2, false, false, 0), new LanguageItem("lv", "lv", "lv", "lv", "Latvian", "Latviešu", "Latn", false, 2, false, false, 0), new LanguageItem("lt", "lt", "lt", "lt", "Lithuanian", "Lietuvių", "Latn", false, 2, false, false, 0), new LanguageItem("ms", "ms", "ms", "ms", "Malay", "Bahasa Melayu", "Latn", false, 2, false, false, 0), new LanguageItem("ro", "ro", "ro", "ro", "Romanian", "Română", "Latn", false, 2, false, false, 0), new LanguageItem("sr", "sr", "sr", "sr", "Serbian (Cyrillic)", "Српски", "Cyrl", false, 2, false, false, 0), new LanguageItem("sk", "sk", "sk", "sk", "Slovak", "Slovenčina", "Latn", false, 2, false, false, 0), new LanguageItem("sl", "sl", "sl", "sl", "Slovenian", "Slovenščina", "Latn", false, 2, false, false, 0), new LanguageItem("th", "th", "th", "th", "Thai", "ไทย", "Thai", false, 2, false, false, 0), new LanguageItem("uk", "uk", "uk", "uk", "Ukrainian", "Українська", "Cyrl", false, 2, false, false, 0), new LanguageItem("vi", "vi", "vi", "vi", "Vietnamese", "Tiếng Việt", "Latn", false, 2, false, false, 0)});

    /**
     * Linear search with one comparison per entry until a match, so a tag that matches nothing
     * scans the whole catalog. No trimming, case folding or conversion between tag styles is done
     * here. The caller must pass a tag in exactly the form the entries hold.
     */
    public static String scriptForTag(String tag) {
        Object obj;
        Iterator it = languages.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                // The first match ends the loop. For example, a lookup of "ar" fails against the
                // first two entries and stops at the third, with obj holding that entry.
                if (((LanguageItem) obj).languageTag.equals(tag)) {
                    break;
                }
            } else {
                // Running off the end leaves obj null, which is how the check below learns that
                // the tag is unknown.
                obj = null;
                break;
            }
        }
        LanguageItem item = (LanguageItem) obj;
        // Returns null for an unknown tag. It can also return null when the matching item's script
        // is itself null, so a caller cannot tell the two cases apart from the result.
        if (item != null) {
            return item.script;
        }
        return null;
    }
}
