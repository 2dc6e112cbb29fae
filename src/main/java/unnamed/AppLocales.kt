package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import java.util.Locale

// The UI-language helpers, moved out of AppHelpersKt.kt so they compile without the rest of it.
// Kotlin callers in this package are unchanged; Java callers reach them as AppLocalesKt.

fun preferredLocales(languageTag: String): LocaleList {
    val trimmed = languageTag.trim()
    val systemLocales = Resources.getSystem().configuration.locales
    // A blank tag leaves the system list untouched. Otherwise the chosen locale goes first, and
    // exact duplicates are dropped from the rest. Example: "fr" with system [en-US, fr] gives [fr,
    // en-US].
    if (trimmed.length == 0) {
        return systemLocales
    }
    val preferred = Locale.forLanguageTag(trimmed)
    if (systemLocales.isEmpty) {
        return LocaleList(preferred)
    }
    val list = ArrayList<Locale>(systemLocales.size() + 1)
    list.add(preferred)
    val size = systemLocales.size()
    for (index in 0 until size) {
        val locale = systemLocales.get(index)
        // Matching uses Locale equality, so "fr-FR" stays in the list when the tag is "fr".
        if (locale != preferred) {
            list.add(locale)
        }
    }
    return LocaleList(*list.toTypedArray())
}

fun Context.localizedContext(languageTag: String): Context {
    val locales = preferredLocales(languageTag)
    if (locales.isEmpty) {
        return this
    }
    // The configuration is copied so this context's own resources keep their locale, and only the
    // returned context is localized.
    val configuration = Configuration(resources.configuration)
    configuration.setLocales(locales)
    return createConfigurationContext(configuration)
}

fun setAppLocale(languageTag: String) {
    val locales = preferredLocales(languageTag)
    if (locales.isEmpty) {
        return
    }
    // Sets both the JVM default locale and the default LocaleList. An empty list leaves both
    // unchanged.
    Locale.setDefault(locales.get(0))
    LocaleList.setDefault(locales)
}
