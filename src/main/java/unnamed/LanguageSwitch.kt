package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The language picker's pick (LanguageViewModel.fetchLanguage): makes [tag] the app's UI language
 * (blank follows the system). AppLocaleManager saves it for the next start and switches the
 * running UI at once. Formerly case 12 of LambdaContinuation.
 */
class LanguageSwitch(@JvmField val viewModel: LanguageViewModel, @JvmField val tag: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settings.setApplicationLocale(tag)
    }
}
