@file:JvmName("MetadataSettingsWidgets")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import tv.own.owntv.features.settings.settingsTextField
import tv.own.owntv.ui.components.OwnTVButtonStyle

/*
 * The parts of the Metadata settings (MetadataSettingsKt) that its first-commit helpers drew: the
 * dialog overlay, the status card of the active metadata source, the advanced connection form,
 * the companion page sheet, a confirmation and the message line.
 */

/**
 * The drawable [id] as a painter, whatever kind of drawable it is (painterResource takes only
 * vectors and bitmaps; the TMDB logo resource is a shape): drawn once at its own size.
 */
@Composable
fun drawablePainter(id: Int): Painter {
    val context = LocalContext.current
    return remember(id) {
        val drawable = ContextCompat.getDrawable(context, id)!!
        BitmapPainter(drawable.toBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1)).asImageBitmap())
    }
}

/** A dialog over the screen: a scrim, and [content] in a card; Back calls [onDismiss]. */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun overlayDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    BackHandler(onBack = onDismiss)
    Box(DialogPanels.scrim(Modifier.fillMaxSize(), 0f), contentAlignment = Alignment.Center) {
        Column(
            DialogPanels.panel(560f, 0f, 24f, null, null).focusProperties { exit = { FocusRequester.Cancel } }.focusGroup(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) { content() }
    }
}

/**
 * The active metadata source: [label], the tier's [name] and [detail], then for each of the
 * shared worker's windows the lookups left of its limit (a window is shown only with both), and
 * when they were [checkedAt].
 */
@Composable
fun sourceStatusCard(
    label: String, name: String, detail: String?,
    shortLeft: Int?, shortLimit: Int?, midLeft: Int?, midLimit: Int?, longLeft: Int?, longLimit: Int?,
    checkedAt: String?,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(name, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onBackground)
        if (!detail.isNullOrEmpty()) {
            Text(detail, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        val windows = listOf(shortLeft to shortLimit, midLeft to midLimit, longLeft to longLimit)
            .filter { it.first != null && it.second != null }
        if (windows.isNotEmpty()) {
            Text(windows.joinToString("  ·  ") { "${it.first}/${it.second}" }, style = MaterialTheme.typography.bodySmall)
        }
        if (checkedAt != null) Text(checkedAt, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The advanced connection form: the personal TMDB key and the self-hosted server URL (the drafts
 * [keyText] and [serverUrl]), the companion page ([onRemoteSetup]), clear, cancel and save. The
 * key field takes the focus ([focus]).
 */
@Composable
fun metadataDialogContent(
    focus: FocusRequester, onRemoteSetup: () -> Unit,
    keyText: String, onKeyChange: (String) -> Unit, serverUrl: String, onServerUrlChange: (String) -> Unit,
    onClear: () -> Unit, onDismiss: () -> Unit, onSave: () -> Unit,
) {
    Text(stringResource(R.string.settings_metadata_remote_advanced), style = MaterialTheme.typography.titleLarge)
    Text(stringResource(R.string.settings_metadata_remote_advanced_description), style = MaterialTheme.typography.bodySmall)
    settingsTextField(keyText, onKeyChange, stringResource(R.string.settings_tier_key), Modifier.fillMaxWidth().focusRequester(focus), "", 2, false)
    settingsTextField(serverUrl, onServerUrlChange, stringResource(R.string.settings_tier_self_host), Modifier.fillMaxWidth(), "https://", 5, false)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TvActionButtons.button(stringResource(R.string.setup_from_phone), onRemoteSetup, Modifier, OwnTVButtonStyle.SECONDARY)
        TvActionButtons.button(stringResource(R.string.common_clear), onClear, Modifier, OwnTVButtonStyle.SECONDARY)
        TvActionButtons.button(stringResource(R.string.common_cancel), onDismiss, Modifier, OwnTVButtonStyle.SECONDARY)
        TvActionButtons.button(stringResource(R.string.common_save), onSave, Modifier, OwnTVButtonStyle.PRIMARY)
    }
}

/**
 * The companion page sheet: [titleRes], then while the page is served its QR code, addresses and
 * PIN; a failed start says so. Close ([onDismiss]) takes the focus ([focus]).
 */
@Composable
fun remoteSheetContent(titleRes: Int, state: CompanionState?, focus: FocusRequester, onDismiss: () -> Unit) {
    Text(stringResource(titleRes), style = MaterialTheme.typography.titleLarge)
    when (state) {
        is CompanionRunning -> {
            state.qrCode?.let { Image(it.asImageBitmap(), stringResource(R.string.settings_companion_qr), Modifier.size(180.dp)) }
            for (address in state.addresses) Text(address, style = MaterialTheme.typography.bodyMedium)
            Text(state.token, style = MaterialTheme.typography.headlineSmall)
        }
        is CompanionFailed -> Text(stringResource(R.string.setup_companion_unavailable), color = MaterialTheme.colorScheme.error)
        else -> {}
    }
    TvActionButtons.button(stringResource(R.string.common_done), onDismiss, Modifier.focusRequester(focus), OwnTVButtonStyle.PRIMARY)
}

/** A yes/no question: [title], [message], then OK ([onConfirm], focused) and cancel ([onDismiss]). */
@Composable
fun confirmDialog(title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    val focus = remember { FocusRequester() }
    overlayDialog(onDismiss) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        Text(message, style = MaterialTheme.typography.bodyMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TvActionButtons.button(stringResource(R.string.common_cancel), onDismiss, Modifier, OwnTVButtonStyle.SECONDARY)
            TvActionButtons.button(stringResource(R.string.common_ok), onConfirm, Modifier.focusRequester(focus), OwnTVButtonStyle.PRIMARY)
        }
    }
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}

/** The screen's message state (a snackbar host's), remembered. */
@Composable
fun rememberMessageState(): SnackbarHostState = remember { SnackbarHostState() }

/** Shows the current message of [state]. */
@Composable
fun messageHost(state: SnackbarHostState) {
    SnackbarHost(state)
}
