package tv.own.owntv.features.customize

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameNanos
import androidx.compose.foundation.focusGroup
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import tv.own.owntv.core.customize.RenameRules
import tv.own.owntv.core.customize.`RenameRules$Action`
import tv.own.owntv.core.customize.`RenameRules$Placement`
import tv.own.owntv.core.model.MediaType
import unnamed.BulkRenameCallbacks
import unnamed.CatalogRepository
import unnamed.ChannelDao2
import unnamed.RenameRule
import unnamed.ThemeColors2
import unnamed.fd4
import unnamed.getChannelsForSource

/**
 * The bulk-rename rules dialog of a playlist ([sourceId]) for [profileId]: the first commit's dialog
 * body (BulkRenameRulesScreen) with the state it reads. It opens with one empty rule; each rule row
 * has a focus requester (the row "Add another rule" or a removal points at takes the focus). Apply
 * (once RenameRules.check accepts the rules) renames every channel of the playlist by them, stored as
 * the profile's live channel renames (CatalogRepository, as RenameRules.renameAll computes them), and
 * closes the dialog ([onClose]); Cancel and Back close it unchanged.
 */
@Composable
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun bulkRenameDialog(profileId: Long, sourceId: Long, onClose: () -> Unit) {
    val catalog = koinInject<CatalogRepository>()
    val channels = koinInject<ChannelDao2>()
    val scope = rememberCoroutineScope()
    val rules = remember { mutableStateOf<List<RenameRule>>(listOf(RenameRule(`RenameRules$Action`.ADD, `RenameRules$Placement`.PREFIX, "", null))) }
    val selectedField = remember { mutableStateOf<Pair<Int, RuleField>?>(null) }
    val focusRow = remember { mutableIntStateOf(0) }
    val trimSpaces = remember { mutableStateOf(false) }
    val ignoreCase = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<Int?>(null) }
    val addRule = remember { FocusRequester() }
    val rowRequesters = remember { ArrayList<FocusRequester>() }
    while (rowRequesters.size < rules.value.size) rowRequesters.add(FocusRequester())
    val callbacks = remember(profileId, sourceId) {
        object : BulkRenameCallbacks {
            override fun finish() = onClose()

            override fun apply(rules: List<RenameRule>, trimSpaces: Boolean, ignoreCase: Boolean) {
                scope.launch {
                    val rows = channels.getChannelsForSource(sourceId)
                    catalog.upsertCategories(profileId, MediaType.LIVE) { custom -> RenameRules.renameAll(custom, rows, rules, trimSpaces, ignoreCase).first }
                    onClose()
                }
            }
        }
    }
    androidx.activity.compose.BackHandler(enabled = selectedField.value == null, onBack = onClose)
    val body = BulkRenameRulesScreen(
        ThemeColors2.defaultScheme.current as fd4, addRule, rules, rowRequesters, selectedField, focusRow, trimSpaces, ignoreCase, message, callbacks,
    )
    // The dialog keeps the focus until it closes: LEFT from its first column does not leave for the sidebar.
    androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.focusProperties { exit = { if (it == FocusDirection.Left) FocusRequester.Cancel else FocusRequester.Default } }.focusGroup()) {
        body.invoke(currentComposer, 0)
    }
    // The row that focusRow names (the first when the dialog opens, a new or the next row after an
    // add or a removal, the picked rule's row when a picker closes) takes the focus once it is composed.
    LaunchedEffect(focusRow.intValue, rules.value.size, selectedField.value) {
        val picked = selectedField.value
        if (picked != null) {
            focusRow.intValue = picked.first
            return@LaunchedEffect
        }
        repeat(10) {
            withFrameNanos { }
            if (runCatching { rowRequesters[focusRow.intValue.coerceIn(0, rules.value.size - 1)].requestFocus() }.isSuccess) return@LaunchedEffect
        }
    }
}
