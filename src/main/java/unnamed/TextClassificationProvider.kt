/*
 * Classifies a text selection with the platform TextClassifier and publishes the newest result,
 * with its action icons, as Compose state. classifyText claims a generation number under the mutex
 * and classifies outside the lock. It then publishes only if no later call has claimed a newer
 * number in the meantime. Asking again for the text and range already shown returns early.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext

class TextClassificationProvider(val scope: CoroutineContext, val context: Context, val settings: AppSettings, val preferredLocales: LocaleSettings?) : SmartSuggestionSource {
    var classifier: TextClassifier? = null

    val mutex = Mutex2()
    val resultState = mutableStateOf<TextClassificationResult?>(null)
    val lock = Any()
    var generation = 0L

    suspend fun classifyText(text: CharSequence, time: Long, classifier: TextClassifier) {
        var requestId = 0L
        mutex.lock()
        try {
            val value = resultState.value
            if (value != null && SelectionRange.isSame(time, value.time) && text == value.text) {
                return
            }
            // For example, call A claims 1 and call B claims 2; if A finishes last it sees
            // generation 2, not 1, and its result is discarded.
            requestId = ++generation
        } finally {
            mutex.unlock(null)
        }
        val request =
            TextClassification.Request.Builder(text, SelectionRange.start(time), SelectionRange.end(time))
                .setDefaultLocales(resolveLocales())
                .build()
        // Runs without the mutex held, so a slow classification does not hold up newer calls.
        val result = toSuggestionResult(text, time, classifier.classifyText(request))
        mutex.lock()
        try {
            if (requestId == generation) resultState.value = result
        } finally {
            mutex.unlock(null)
        }
    }

    fun toSuggestionResult(
        sequence: CharSequence,
        time: Long,
        classification: TextClassification
    ): TextClassificationResult {
        return TextClassificationResult(
            sequence,
            time,
            classification,
            classification.actions.mapIndexed { index, remoteAction ->
                (if (index == 0 || remoteAction.shouldShowIcon()) remoteAction else null)
                    ?.icon?.loadDrawable(context)
            },
        )
    }

    /**
     * Uses every preferred locale in order if any are set, otherwise only the first current
     * platform locale.
     */
    fun resolveLocales(): LocaleList =
        if (preferredLocales != null) {
            LocaleList(*preferredLocales.locales.map { it.locale }.toTypedArray())
        } else {
            LocaleList(LocaleProvider.platform.current().locales[0].locale)
        }
}
