package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

/** Asks [TextClassifier] for a suggested selection around [rangeKey] in [text] and returns the suggested range. */
internal class TextSelectionSuggester(
    private val text: CharSequence,
    private val rangeKey: Long,
    private val provider: TextClassificationProvider,
) {
    suspend fun suggest(classifier: TextClassifier): SelectionUtils {
        val start = SelectionUtils.startOf(rangeKey)
        val end = SelectionUtils.endOf(rangeKey)
        val builder = TextSelection.Request.Builder(text, start, end)
            .setDefaultLocales(provider.resolveLocales())
        // setIncludeTextClassification exists only from API 31. With it the selection can carry a
        // classification, which avoids a separate classifyText call.
        if (Build.VERSION.SDK_INT >= 31) builder.setIncludeTextClassification(true)

        val selection = classifier.suggestSelection(builder.build())
        // The suggested bounds may differ from the requested start and end.
        val range = Range3.pack(selection.selectionStartIndex, selection.selectionEndIndex)

        // textClassification also needs API 31, so the same check guards the getter.
        if (Build.VERSION.SDK_INT >= 31 && selection.textClassification != null) {
            val classification = selection.textClassification!!
            val result = provider.toSuggestionResult(text, range, classification)
            // The result is published under the provider's mutex. The finally block releases it
            // even if setValue throws.
            provider.mutex.lock().also {
                try {
                    // A newer result: a slower classifyText still running must not overwrite it.
                    provider.generation++
                    provider.resultState.setValue(result)
                } finally {
                    provider.mutex.unlock(null)
                }
            }
            return SelectionUtils(range)
        } else {
            // No classification came with the selection: the provider handles the suggested range.
            provider.classifyText(text, range, classifier)
            return SelectionUtils(range)
        }
    }

}
