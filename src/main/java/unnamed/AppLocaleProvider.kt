@file:JvmName("AppLocaleProvider")

package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * Composes [content] in the app's UI language: the language the [manager] holds (the saved
 * owntv_locale choice; blank follows the system) wraps the context and configuration that
 * stringResource and the other resource readers use, so a change of language shows at once.
 */
@Composable
fun provideLocale(manager: AppLocaleManager, content: @Composable () -> Unit) {
    val tag by manager.locale.collectAsState()
    val base = LocalContext.current
    // The activity already starts in the saved language (MainActivity.attachBaseContext), so the
    // activity's own context stays in place unless the language changed since.
    val localized = remember(base, tag) {
        val wanted = preferredLocales(tag)
        if (tag.isBlank() || wanted.isEmpty || wanted[0] == base.resources.configuration.locales[0]) base
        else base.localizedContext(tag)
    }
    val configuration = remember(localized) { Configuration(localized.resources.configuration) }
    CompositionLocalProvider(LocalContext provides localized, LocalConfiguration provides configuration) {
        content()
    }
}
