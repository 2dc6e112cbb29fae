package unnamed;

/**
 * One UI language of the catalog (LanguageCatalog.languages). tag repeats languageTag and is what
 * the locale setting stores; resourceQualifier is the Android resource qualifier of its strings
 * (e.g. en-rGB, iw for Hebrew, in for Indonesian); localeCode is the language's code in the form
 * with an underscore (e.g. en_GB, zh_Hans, es_419). The language picker lists only entries that
 * are supported and complete, with a translated share (coverage, in percent) of at least 70 or
 * the en-US base; status is 1 for a listed translation, 2 for one not listed yet and 0 for a
 * regional variant of another entry.
 */
public final class LanguageItem {
    public final String languageTag;
    public final String tag;
    public final String resourceQualifier;
    public final String localeCode;
    public final String displayName;
    public final String nativeName;
    public final String script;
    public final boolean rtl;
    public final int status;
    public final boolean supported;
    public final boolean complete;
    public final int priority;

    public LanguageItem(String languageTag, String tag, String resourceQualifier, String localeCode, String displayName,
                        String nativeName, String script, boolean rtl, int status, boolean supported, boolean complete,
                        int priority) {
        this.languageTag = languageTag;
        this.tag = tag;
        this.resourceQualifier = resourceQualifier;
        this.localeCode = localeCode;
        this.displayName = displayName;
        this.nativeName = nativeName;
        this.script = script;
        this.rtl = rtl;
        this.status = status;
        this.supported = supported;
        this.complete = complete;
        this.priority = priority;
    }
}
