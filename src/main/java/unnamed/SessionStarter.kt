/*
 * Runs one of two handlers on the host's compose view, chosen by whether mode is zero.
 */
package unnamed

internal suspend fun startSession(mode: Byte, host: WrappedCompositionObserver) {
    if (mode.toInt() == 0) {
        host.androidComposeView.primaryHandler.handle()
    } else {
        host.androidComposeView.secondaryHandler.handleOther()
    }
}
