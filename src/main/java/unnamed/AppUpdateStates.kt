package unnamed

import java.io.IOException

/*
 * The app update's states (DownloadState, what AppUpdater publishes and the update card shows),
 * its failures (ImportFailure, under the names MiscUtils2.getUpdateStatusMessage gives each a
 * message by) and the failures of the check and the download that AppUpdater.toUpdateState maps
 * to them. None of these is in the tree; each holds only what its users read.
 */

/** No check has run, or the last result was put away. */
object Idle : DownloadState

/** The latest release is being asked for. */
object Checking : DownloadState

/** The latest release is not newer than the app (UpToDate in the check; the update card names it LatestState). */
object LatestState : DownloadState

/** A newer release with an APK for this device: [info] is its version, notes and APK URL. */
class UpdateAvailable(@JvmField val info: UpdateInfo) : DownloadState {
    fun getInfo(): UpdateInfo = info

    override fun equals(other: Any?): Boolean = other is UpdateAvailable && info == other.info

    override fun hashCode(): Int = info.hashCode()

    override fun toString(): String = "UpdateAvailable(info=$info)"
}

/** The release's APK was downloaded, verified and handed to the package installer. */
class UpdateReady(@JvmField val info: UpdateInfo) : DownloadState {
    override fun equals(other: Any?): Boolean = other is UpdateReady && info == other.info

    override fun hashCode(): Int = info.hashCode()

    override fun toString(): String = "UpdateReady(info=$info)"
}

/** The release API answered [statusCode], not a success. */
data class HttpFailure(@JvmField val statusCode: Int) : ImportFailure

/** The release has no APK asset for this device's ABI. */
object NoCompatibleApk : ImportFailure

/** The release API's answer is blank, not JSON, or lacks a version or the assets. */
object InvalidReleaseResponse : ImportFailure

/** The check failed otherwise (no connection, ...). */
object CheckFailed : ImportFailure

/** The APK's server answered [statusCode], not a success. */
data class DownloadHttpFailure(@JvmField val statusCode: Int) : ImportFailure

/** The APK's server sent no bytes. */
object EmptyDownload : ImportFailure

/** The download failed otherwise. */
object DownloadFailed : ImportFailure

/** The package installer could not take the APK. */
object InstallFailed : ImportFailure

/** The download is cut short, or is not an APK of this app. */
object DamagedDownload : ImportFailure

/** The package installer refused the update, for [reason] when it gave one. */
data class InstallRejected(@JvmField val reason: String?) : ImportFailure

/** The release has no APK asset for this device (NoCompatibleApk). */
class NoMatchingAssetException : IOException()

/** The release API's answer cannot be read as a release (InvalidReleaseResponse). */
class InvalidReleaseException : IOException()

/** The APK's server sent an empty body (EmptyDownload). */
class EmptyFileException : IOException()
