package unnamed

import android.util.Base64
import java.io.File
import java.security.SecureRandom
import tv.own.owntv.core.companion.CompanionMode

/**
 * The callbacks CompanionServerController hands its socket server: what the server reports is
 * turned into the controller's state and event streams.
 */

/**
 * Kind 0: a fresh random 32-byte session key (computed once, through the controller's lazy
 * sessionKey). Kind 1: the token of the session running now ("" when none runs).
 */
class TokenCallback(private val controller: CompanionServerController, private val kind: Byte) : () -> Any {
    override fun invoke(): Any =
        if (kind.toInt() == 0) ByteArray(32).also { SecureRandom().nextBytes(it) } else controller.token
}

/**
 * Kind 0: a client opened a session from [message] (its address): sent to the session requests.
 * Kind 1: the server reports a failure [message]: sent to the errors.
 */
class SessionCallback(private val controller: CompanionServerController, private val kind: Byte) : (String) -> Unit {
    override fun invoke(message: String) {
        if (kind.toInt() == 0) controller.sessionRequests.trySend(message) else controller.errorChannel.trySend(message)
    }
}

/**
 * A source submitted from the page in [mode]: an uploaded playlist is written to the companion
 * playlists folder first; the result is published as the playlist state.
 */
class ModeCallback(private val mode: CompanionMode, private val controller: CompanionServerController, private val kind: Byte) : (ModuleInstaller) -> Unit {
    override fun invoke(submission: ModuleInstaller) {
        controller.playlistState.value = controller.writePlaylistFile(submission)
    }
}

/**
 * The backup a client uploaded (onBackupUploaded, ActionDispatcher2 kind 3): stored in the cache
 * folder and sent to the controller's restore files.
 */
class BackupUploadCallback(private val controller: CompanionServerController) : (String) -> Unit {
    // A string starting with "data:" that has a non-blank remainder after "base64," is treated as
    // Base64.
    // Anything else is stored verbatim as text.
    override fun invoke(data: String) {
        val result = runCatching {
            val payload = data.substringAfter("base64,", "").takeIf { data.startsWith("data:") && it.isNotBlank() }
            // Flag 0 is Base64.DEFAULT. Bad input throws IllegalArgumentException, which
            // runCatching captures.
            val decoded = payload?.let { Base64.decode(it, 0) }
            // The suffix follows the content: ".own" for decoded bytes, ".json" for text.
            val file = File.createTempFile("owntv-remote-restore", if (decoded != null) ".own" else ".json", controller.context.cacheDir)
            if (decoded != null) file.writeBytes(decoded) else file.writeText(data)
            file
        }
        // Only a fully written file is sent; nothing is sent on failure.
        result.getOrNull()?.let { controller.companionChannel.trySend(it) }
    }
}

/**
 * The image a client uploaded (onImageUploaded, MultiFunction2 kind 1): stored in the cache
 * folder and sent to the controller's uploaded images.
 */
class ImageUploadCallback(private val controller: CompanionServerController) : (ByteArray, String) -> Unit {
    override fun invoke(bytes: ByteArray, extension: String) {
        // The file goes in the app cache directory. extension is given without a dot, so "png"
        // yields a name ending in ".png".
        val file = runCatching {
            File.createTempFile("owntv-remote-bg", ".$extension", controller.context.cacheDir).also { it.writeBytes(bytes) }
        }.getOrNull()
        if (file != null) controller.pairingChannel.trySend(file)
    }
}
