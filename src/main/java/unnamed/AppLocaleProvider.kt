@file:JvmName("AppLocaleProvider")

package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * Composes [content] in the app's UI language: the language the [manager] holds (the saved
 * owntv_locale choice; blank follows the system) wraps the context and configuration that
 * stringResource and the other resource readers use, and the layout direction, so a change of
 * language shows at once.
 */
@Composable
fun provideLocale(manager: AppLocaleManager, content: @Composable () -> Unit) {
    val tag by manager.locale.collectAsState()
    val base = LocalContext.current
    // The activity already starts in the saved language (MainActivity.attachBaseContext), so the
    // activity's own context stays in place unless the language changed since (a blank tag wants
    // the system's language, which an activity started in a picked language does not have).
    val localized = remember(base, tag) {
        val wanted = preferredLocales(tag)
        if (wanted.isEmpty || wanted[0] == base.resources.configuration.locales[0]) base
        else LocalizedContext(base, base.localizedContext(tag).resources)
    }
    val configuration = remember(localized) { Configuration(localized.resources.configuration) }
    // The language's writing direction (Arabic: right to left) follows it at once as well.
    val direction = if (configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr
    CompositionLocalProvider(LocalContext provides localized, LocalConfiguration provides configuration, LocalLayoutDirection provides direction) {
        content()
    }
}

/**
 * The activity's context with the resources of the chosen language: it stays a wrapper of the
 * activity, so the code that looks for the activity under the composition's context finds it.
 */
private class LocalizedContext(base: Context, private val localized: Resources) : ContextWrapper(base) {
    override fun getResources(): Resources = localized
}
