/*
 * Two watchdog checks each suspend until a player flow emits its first value, then report a fixed
 * message when gate() returns true.
 */
package unnamed

import kotlinx.coroutines.flow.first

private suspend fun PlaybackWatchdog.checkVideoFrames(){
    // An always-true predicate makes first return on the first value, and it throws
    // NoSuchElementException if the flow completes empty.
    player.frames.first { _ -> true }
    if (gate()){
        reporter.report(
            "no video frame rendered (audio plays, no picture)"
        )
    }
}

private suspend fun PlaybackWatchdog.checkSignedUrls(){
    player.signedUrls.first { _ -> true }
    if (gate()){
        reporter.report("provider refuses ExoPlayer's signed segment URLs")
    }
}
