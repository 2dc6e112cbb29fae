package tv.own.owntv.features.settings

import android.text.format.Formatter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.focusProperties
import androidx.compose.foundation.focusGroup
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import org.koin.core.context.GlobalContext
import tv.own.owntv.features.shell.components.AboutSection
import tv.own.owntv.ui.components.OwnTVButtonStyle
import unnamed.AppUpdater
import unnamed.CheckFailed
import unnamed.DamagedDownload
import unnamed.DownloadFailed
import unnamed.DownloadHttpFailure
import unnamed.DownloadProgress
import unnamed.EmptyDownload
import unnamed.FailedResult
import unnamed.HttpFailure
import unnamed.ImportFailure
import unnamed.InstallFailed
import unnamed.InstallRejected
import unnamed.InvalidReleaseResponse
import unnamed.LatestState
import unnamed.NoCompatibleApk
import unnamed.NotEnoughSpace
import unnamed.PageAction
import unnamed.ShellButtons
import unnamed.UpdateAvailable
import unnamed.UpdateReady

/**
 * Settings > About with the app update's card (the first commit's SyncUiUtils.UpdateBanner, whose
 * caller is not in the build): the card for the AppUpdater's state above the About panel (the
 * D-pad goes up to it from About's buttons), as the start's check (or a retry) left it. "Later" puts the card
 * away; "What's new" shows the release's notes with the install (PageAction 0: download, check and
 * hand to the package installer). A failure shows its message (MiscUtils2.getUpdateStatusMessage)
 * with the card's retry (PageAction 1).
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun aboutWithUpdate(onClose: () -> Unit) {
    var shown by remember { mutableStateOf(true) }
    var notes by remember { mutableStateOf(false) }
    val card = remember { FocusRequester() }
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        if (shown) updateCard(notes, card, { shown = false }, { notes = true })
        // Up out of About goes to the card's first button.
        val up = Modifier.focusProperties { exit = { if (it == FocusDirection.Up && shown) card else FocusRequester.Default } }.focusGroup()
        Box(Modifier.weight(1f).then(up)) { AboutSection.showAboutSection(onClose, currentComposer, 0) }
    }
}

/**
 * The update card (UpdateBanner): Idle and Checking show the check running, Latest the app's
 * version, a failure its message and the retry, an available update its version against the
 * app's with "What's new" (focused when it appears, as UpdateEffect does) and "Later", a download
 * its progress, a handed-over one its version. With [notes] the card shows the release's notes
 * and the install instead.
 */
@Composable
private fun updateCard(notes: Boolean, focus: FocusRequester, onLater: () -> Unit, onWhatsNew: () -> Unit) {
    val updater = remember { GlobalContext.get().get<AppUpdater>() }
    val state by updater.sharedState.collectAsState()
    val current = updater.sessionId
    Column(
        Modifier.padding(top = 20.dp).widthIn(260.dp, 380.dp).clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.9f)).padding(horizontal = 18.dp, vertical = 14.dp),
    ) {
        val muted = MaterialTheme.colorScheme.onSurfaceVariant
        when (val now = state) {
            LatestState -> Text(stringResource(R.string.update_latest, current), color = muted, style = MaterialTheme.typography.titleSmall)
            is FailedResult -> {
                Text(updateStatusMessage(now.failure), color = muted, style = MaterialTheme.typography.titleSmall)
                ShellButtons.button(stringResource(R.string.common_retry), { PageAction(updater, 1.toByte()).invoke() }, Modifier.padding(top = 12.dp).focusRequester(focus), OwnTVButtonStyle.SECONDARY)
            }
            is UpdateAvailable -> {
                Text(stringResource(R.string.update_available), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.update_ready, now.info.version, current), Modifier.padding(top = 4.dp), color = muted, style = MaterialTheme.typography.titleSmall)
                if (notes) {
                    Text(stringResource(R.string.update_whats_new), Modifier.padding(top = 12.dp), style = MaterialTheme.typography.titleSmall)
                    Text(now.info.notes, Modifier.padding(top = 4.dp), color = muted, style = MaterialTheme.typography.bodySmall)
                }
                Row(Modifier.padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    if (notes) ShellButtons.button(stringResource(R.string.update_install), { PageAction(updater, 0.toByte()).invoke() }, Modifier.focusRequester(focus))
                    else ShellButtons.button(stringResource(R.string.update_whats_new), onWhatsNew, Modifier.focusRequester(focus))
                    ShellButtons.button(stringResource(R.string.update_later), onLater, Modifier, OwnTVButtonStyle.SECONDARY)
                }
            }
            is DownloadProgress -> Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(Modifier.size(18.dp))
                Text(stringResource(R.string.update_downloading, now.percent), Modifier.padding(start = 10.dp), color = muted, style = MaterialTheme.typography.titleSmall)
            }
            is UpdateReady -> Text(stringResource(R.string.update_ready, now.info.version, current), color = muted, style = MaterialTheme.typography.titleSmall)
            else -> Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(Modifier.size(18.dp))
                Text(stringResource(R.string.update_checking), Modifier.padding(start = 10.dp), color = muted, style = MaterialTheme.typography.titleSmall)
            }
        }
    }
    // A failed install (the notes shown) hands the focus to the retry that replaces the install button.
    LaunchedEffect(state, notes) { if (state is UpdateAvailable || notes && state is FailedResult) runCatching { focus.requestFocus() } }
}

/** A failure's message (MiscUtils2.getUpdateStatusMessage). */
@Composable
private fun updateStatusMessage(failure: ImportFailure): String = when (failure) {
    is HttpFailure -> stringResource(R.string.update_failed_check_http, failure.statusCode.toString())
    NoCompatibleApk -> stringResource(R.string.update_no_compatible_apk)
    InvalidReleaseResponse -> stringResource(R.string.update_invalid_release_response)
    CheckFailed -> stringResource(R.string.update_failed_check)
    is DownloadHttpFailure -> stringResource(R.string.update_failed_download_http, failure.statusCode.toString())
    EmptyDownload -> stringResource(R.string.update_empty_download)
    DownloadFailed -> stringResource(R.string.update_failed_download)
    InstallFailed -> stringResource(R.string.update_install_failed)
    is NotEnoughSpace -> stringResource(R.string.update_not_enough_space, Formatter.formatShortFileSize(LocalContext.current, failure.requiredBytes))
    DamagedDownload -> stringResource(R.string.update_damaged_download)
    is InstallRejected -> failure.reason?.let { stringResource(R.string.update_install_rejected, it) } ?: stringResource(R.string.update_install_failed)
    else -> stringResource(R.string.update_failed_check)
}
