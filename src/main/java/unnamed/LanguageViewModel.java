/*
 * Exposes the locale state of an AppLocaleManager and a filtered, alphabetised list taken from
 * LanguageCatalog. When a language is picked, it starts a LanguageSwitch coroutine in the view
 * model's scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LanguageViewModel extends BaseViewModel {
    public final List languages;
    public final AppLocaleManager settings;
    public final kotlinx.coroutines.flow.StateFlow config;

    public LanguageViewModel(AppLocaleManager settings) {
        super();
        settings.getClass();
        this.settings = settings;
        this.config = settings.getLocale();
        Iterable catalog = LanguageCatalog.languages;
        ArrayList arrayList = new ArrayList();
        for (Object next : catalog) {
            LanguageItem entry = (LanguageItem) next;
            // Keep en-US or entries at 70 or above, and only when both flags are set
            if ((entry.tag.equals("en-US") || entry.priority >= 70) && entry.supported && entry.complete) {
                arrayList.add(next);
            }
        }
        // Sorts case-insensitively by display name, and Locale.ROOT keeps the lowercasing the same
        // whatever the device locale is.
        this.languages = CollectionUtils.sorted(arrayList, java.util.Comparator.comparing(item -> ((LanguageItem) item).displayName.toLowerCase(java.util.Locale.ROOT)));
    }

    public final void fetchLanguage(String str) {
        // LanguageSwitch does the work and receives this view model and the chosen string.
        Launcher.launch(CoroutineScopes.scopeOf(this), null, null, new LanguageSwitch(this, str), 3);
    }
}
