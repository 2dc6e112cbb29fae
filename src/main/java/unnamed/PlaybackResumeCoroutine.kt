/*
 * Prepares the layout scope, reads any pending selection and, when a suggestion source is present,
 * launches a classification request for it; restoreDone is set true on every path out.
 */
package unnamed

class PlaybackResumeCoroutine(
    private val layoutScope: LayoutScope,
) {
    suspend operator fun invoke() {
        layoutScope.prepare()
        val pending = layoutScope.pendingSelection() ?: run {
            layoutScope.restoreDone = true
            return
        }
        val text = pending.first as String
        val selRange = (pending.second as SelectionUtils).value
        val conn = layoutScope.suggestionSource
        if (conn != null) {
            val provider = conn as TextClassificationProvider
            // Empty text or a collapsed range skips the request but still marks the restore done.
            if (text.length != 0 && !SelectionUtils.isCollapsed(selRange)) {
                val request = ClassifyRequest(
                    selRange, null, provider, text
                )
                Launcher.runWith(
                    provider.scope, RecordingTask(provider, request, null, 7)
                )
            }
        }
        layoutScope.restoreDone = true
        return
    }
}
