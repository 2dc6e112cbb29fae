@file:JvmName("CustomizeScreens")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import tv.own.owntv.core.customize.BulkRenameSession
import tv.own.owntv.core.customize.MoveKind
import tv.own.owntv.features.customize.CustomizeUi
import tv.own.owntv.features.customize.PinEditAction
import tv.own.owntv.features.customize.RemovePinAction
import tv.own.owntv.features.customize.bulkRenameDialog
import androidx.compose.runtime.collectAsState

/*
 * The customise screen's pieces whose bodies the first commit's CustomizeUi calls but the tree
 * does not hold (its list body CustomizeListContent, the PIN entry, the sheets' contents and the
 * channels of an open category). The Java classes of those names hand on to these.
 */

private fun color(packed: Long) = Color(packed.toULong())

/** A focusable text button on glass, as the screen's own buttons are drawn. */
@Composable
private fun sheetButton(label: String, colors: fd4, modifier: Modifier = Modifier, onClick: () -> Unit) {
    glassBox(onClick = onClick, modifier = modifier) {
        Text(label, Modifier.padding(horizontal = 18.dp, vertical = 10.dp), color = color(colors.i))
    }
}

/** A one-line text field on the scheme's colours; DOWN moves the focus on to what is under it. */
@Composable
private fun field(value: String, onChange: (String) -> Unit, colors: fd4, modifier: Modifier, digits: Boolean) {
    val focusManager = androidx.compose.ui.platform.LocalFocusManager.current
    // The cursor starts after the text (typing adds to the name).
    var state by remember { mutableStateOf(androidx.compose.ui.text.input.TextFieldValue(value, androidx.compose.ui.text.TextRange(value.length))) }
    if (state.text != value) state = androidx.compose.ui.text.input.TextFieldValue(value, androidx.compose.ui.text.TextRange(value.length))
    BasicTextField(
        state, { state = it; onChange(it.text) },
        modifier.fillMaxWidth().padding(vertical = 8.dp).onPreviewKeyEvent { event ->
            event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown && focusManager.moveFocus(FocusDirection.Down)
        },
        textStyle = TextStyle(color = color(colors.i)),
        cursorBrush = SolidColor(color(colors.m)),
        singleLine = true,
        keyboardOptions = if (digits) KeyboardOptions(keyboardType = KeyboardType.NumberPassword) else KeyboardOptions.Default,
    )
}

/** A row's label (ChannelLabelContent): the shown name, then "Hidden" and the original name when renamed. */
@Composable
fun channelLabel(scope: BoxScope, item: ChannelItem2, colors: fd4) {
    with(scope) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text(item.name, color = color(colors.i), style = MaterialTheme.typography.titleMedium)
            val notes = listOfNotNull(
                if (item.hidden) stringResource(R.string.settings_customize_hidden) else null,
                if (item.name != item.originalName) stringResource(R.string.settings_customize_was, item.originalName) else null,
            )
            if (notes.isNotEmpty()) {
                Text(notes.joinToString(stringResource(R.string.settings_customize_metadata_separator)), color = color(colors.j), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** A labelled panel's label (CustomizeUi.LabelledPanel): the accent colour while selected. */
@Composable
fun panelLabel(scope: BoxScope, selected: Boolean, colors: fd4, label: String) {
    with(scope) {
        Text(label, Modifier.padding(horizontal = 18.dp, vertical = 10.dp), color = color(if (selected) colors.m else colors.i))
    }
}

/**
 * The PIN gate's entry (Buffer3.PinEntryScreen): [prompt], a 4-digit field and OK, which hands
 * the PIN to [onSubmit] and clears the field; Back runs [onBack]. With [autoFocus] the field takes
 * the focus when shown.
 */
@Composable
fun pinEntryScreen(prompt: String, onSubmit: (String) -> Unit, onBack: () -> Unit, autoFocus: Boolean) {
    val colors = ThemeColors2.defaultScheme.current as fd4
    var pin by remember { mutableStateOf("") }
    val first = remember { FocusRequester() }
    androidx.activity.compose.BackHandler(onBack = onBack)
    Column(Modifier.padding(horizontal = 40.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(prompt, color = color(colors.j))
        field(pin, { pin = it.filter(Char::isDigit).take(4) }, colors, Modifier.focusRequester(first), true)
        sheetButton(stringResource(R.string.common_ok), colors) {
            onSubmit(pin)
            pin = ""
        }
    }
    if (autoFocus) LaunchedEffect(Unit) { first.requestWhenReady() }
}

/** A confirm sheet's body (CustomizeUi.TextSheet): [title], [value] and [hint], then OK and Cancel. */
@Composable
fun textSheetBody(colors: fd4, title: String, value: String, onDismiss: () -> Unit, hint: String, onConfirm: () -> Unit, focusRequester: FocusRequester) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, color = color(colors.i), style = MaterialTheme.typography.titleLarge)
        Text(value, color = color(colors.i))
        if (hint.isNotEmpty()) Text(hint, color = color(colors.j), style = MaterialTheme.typography.bodySmall)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            sheetButton(stringResource(R.string.common_ok), colors, Modifier.focusRequester(focusRequester)) {
                onConfirm()
                onDismiss()
            }
            sheetButton(stringResource(R.string.common_cancel), colors, onClick = onDismiss)
        }
    }
}

/** The reorder sheet's body (CustomizeUi.ReorderSheet): the row's place, move up and move down. */
@Composable
fun reorderSheetBody(colors: fd4, position: Int, onDismiss: () -> Unit, onMoveDown: () -> Unit, onMoveUp: () -> Unit, focusRequester: FocusRequester) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.settings_customize_move_to) + " " + (position + 1), color = color(colors.i), style = MaterialTheme.typography.titleLarge)
        sheetButton(stringResource(R.string.settings_row_menu_move_up), colors, Modifier.focusRequester(focusRequester), onMoveUp)
        sheetButton(stringResource(R.string.settings_row_menu_move_down), colors, onClick = onMoveDown)
        sheetButton(stringResource(R.string.common_done), colors, onClick = onDismiss)
    }
}

/** A text input sheet: [title], the field (digits only, up to 4, with [digits]) and Save. */
@Composable
private fun inputSheet(colors: fd4, title: String, initial: String, digits: Boolean, onDismiss: () -> Unit, onSave: (String) -> Unit) {
    var text by remember(initial) { mutableStateOf(initial) }
    val first = remember { FocusRequester() }
    sheetBox(onDismiss) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, color = color(colors.i), style = MaterialTheme.typography.titleLarge)
            field(text, { text = if (digits) it.filter(Char::isDigit).take(4) else it }, colors, Modifier.focusRequester(first), digits)
            sheetButton(stringResource(R.string.common_save), colors, onClick = { if (!digits || text.length == 4) onSave(text) })
        }
    }
    LaunchedEffect(Unit) { first.requestWhenReady() }
}

/**
 * The customise list (CustomizeListContent): the title, the PIN rows (set; or change and
 * remove), a bulk-rename button per playlist (its rules dialog, BulkRenameRulesScreen through
 * bulkRenameDialog, shows instead of the list while the BulkRenameSession screen is RULES), the
 * status line and one CustomizeUi.ChannelActionRow per category of [items] in
 * [listState]: arrows move it (the Menu key or a long press on an arrow starts moving it, shown
 * highlighted), rename opens a name sheet ([itemToEdit]; a long press offers to restore the
 * original, [showResetDialog]), hide/show toggles it, the card opens its channels. The rows'
 * focus requesters are kept in [pending] by key (the loader focuses a row by key); the first row
 * also answers to [firstRow]; a category opened keeps its key in [selectedItem], so the screen's
 * KeyedChannelLoader gives its row the focus back when its channels close. The button or row that opens a sheet or the rules is kept in
 * returnFocus; the first commit's ScreenAutoHideCoroutine gives it the focus back once the sheet
 * closes (kind 1, the screen's [inSheet] turning false) or the session is NONE again (kind 0).
 */
@Composable
fun customizeList(
    modifier: Modifier,
    viewModel: Client,
    listState: LazyListState,
    firstRow: FocusRequester,
    colors: fd4,
    items: List<ChannelItem2>,
    moving: ChannelItem2?,
    pending: MutableMap<String, FocusRequester>,
    lock: LockState,
    status: String?,
    itemToEdit: MutableState<Any?>,
    showResetDialog: MutableState<Any?>,
    pinEdit: MutableState<Any?>,
    pinInput: MutableState<Any?>,
    isSubmitting: MutableState<Any?>,
    isMoving: MutableState<Any?>,
    inSheet: MutableState<*>,
    selectedItem: MutableState<Any?>,
) {
    val pinRow = remember { FocusRequester() }
    // Where the PIN edit returns the focus (PinEditAction stores its requester here).
    val returnFocus = remember { mutableStateOf<Any?>(null) }
    val sheetPending = remember { mutableStateOf<Any?>(false) }
    val keepPending = remember { mutableStateOf(false) }
    LaunchedEffect(inSheet.value) { ScreenAutoHideCoroutine(1.toByte(), inSheet, sheetPending, keepPending, returnFocus.value as FocusRequester?).invoke(this) }
    val session = remember { mutableStateOf<Any?>(BulkRenameSession.Screen.NONE) }
    val sessionPending = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(session.value) { ScreenAutoHideCoroutine(session, sessionPending, returnFocus).invoke(this) }
    val bulkSource = remember { mutableStateOf<Long?>(null) }
    val bulkButtons = remember { HashMap<Long, FocusRequester>() }
    val playlists = viewModel.playlists.collectAsStateValue()
    val profile = viewModel.profile()
    val rulesOf = bulkSource.value
    if (session.value == BulkRenameSession.Screen.RULES && rulesOf != null && profile != null) {
        bulkRenameDialog(profile, rulesOf) { session.value = BulkRenameSession.Screen.NONE }
        return
    }
    // The sheets are drawn over the list, in this box.
    Box(modifier.fillMaxSize()) {
    Column(Modifier.fillMaxSize().padding(horizontal = 40.dp, vertical = 28.dp)) {
        Text(stringResource(R.string.settings_customize_title), color = color(colors.i), style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The first commit's actions start the edits: SET / CHANGE (PinEditAction modes 0 / 1) on one
            // button (the focus given back to it stays when the lock changes under it), REMOVE beside it.
            val edit = remember(lock.pin == null) { PinEditAction(pinRow, returnFocus, pinInput, isSubmitting, isMoving, pinEdit, (if (lock.pin == null) 0 else 1).toByte()) }
            sheetButton(stringResource(if (lock.pin == null) R.string.profiles_optional_pin else R.string.profiles_change_pin), colors, Modifier.focusRequester(pinRow)) { edit.invoke() }
            if (lock.pin != null) {
                val remove = remember { RemovePinAction(pinRow, returnFocus, pinEdit) }
                sheetButton(stringResource(R.string.profiles_remove_pin), colors) { remove.invoke() }
            }
        }
        if (playlists.isNotEmpty()) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (source in playlists) {
                val button = bulkButtons.getOrPut(source.id) { FocusRequester() }
                sheetButton(stringResource(R.string.settings_bulk_rename_rules_title) + " · " + source.name, colors, Modifier.focusRequester(button)) {
                    returnFocus.value = button
                    bulkSource.value = source.id
                    session.value = BulkRenameSession.Screen.RULES
                }
            }
        }
        if (status != null) Text(status, color = color(colors.j))
        Spacer(Modifier.height(8.dp))
        LazyColumn(Modifier.fillMaxWidth(), state = listState, verticalArrangement = Arrangement.spacedBy(6.dp)) {
            itemsIndexed(items, key = { _, item -> item.id }) { index, item ->
                // A row that was first before a move keeps firstRow no longer: it gets a requester of its own.
                val requester = if (index == 0) firstRow else pending[item.id]?.takeIf { it !== firstRow } ?: FocusRequester().also { pending[item.id] = it }
                if (index == 0) pending[item.id] = firstRow
                val move = { kind: MoveKind -> { viewModel.move(item, kind) } }
                val startMove = { viewModel.toggleMoving(item) }
                val rename = { returnFocus.value = requester; itemToEdit.value = item }
                val reset = { returnFocus.value = requester; showResetDialog.value = item }
                val hide = { viewModel.setHidden(item, true) }
                val show = { viewModel.setHidden(item, false) }
                val toggle = { viewModel.setHidden(item, !item.hidden) }
                val open = { selectedItem.value = item.id; viewModel.selectChannel(item) }
                CustomizeUi.ChannelActionRow(
                    item, !item.hidden, false, moving?.id == item.id, requester, null,
                    startMove, move(MoveKind.UP), move(MoveKind.DOWN), move(MoveKind.TOP), move(MoveKind.BOTTOM), startMove,
                    rename, reset, rename, show, toggle, hide, open, currentComposer, 0,
                )
            }
        }
    }
    (itemToEdit.value as ChannelItem2?)?.let { item ->
        inputSheet(colors, stringResource(R.string.settings_customize_rename), item.name, false, { itemToEdit.value = null }) {
            viewModel.rename(item, it)
            itemToEdit.value = null
        }
    }
    (showResetDialog.value as ChannelItem2?)?.let { item ->
        CustomizeUi.TextSheet(
            stringResource(R.string.common_reset), item.name, stringResource(R.string.settings_customize_was, item.originalName),
            { viewModel.rename(item, item.originalName) }, { showResetDialog.value = null }, currentComposer, 0,
        )
    }
    // PinEdit is the package's own enum: its constant's name tells the mode.
    when ((pinEdit.value as Enum<*>?)?.name) {
        "SET", "CHANGE" -> inputSheet(
            colors, stringResource(if ((pinEdit.value as Enum<*>).name == "SET") R.string.profiles_optional_pin else R.string.profiles_change_pin),
            "", true, { pinEdit.value = null },
        ) {
            viewModel.setPin(it)
            pinEdit.value = null
        }
        "REMOVE" -> CustomizeUi.TextSheet(
            stringResource(R.string.profiles_remove_pin), stringResource(R.string.settings_customize_title), "",
            { viewModel.removePin() }, { pinEdit.value = null }, currentComposer, 0,
        )
        else -> {}
    }
    }
}

/**
 * The channels of the open category (AppHelpers.ManageRowsContent): the category's name, then
 * each channel (its shown name; "Hidden" and the original name under it) with move up, move down,
 * rename (a name sheet; a blank name restores the original; the Rename button has the focus again
 * when it closes) and hide/show; Back ([onBack]) returns to the list.
 */
@Composable
fun manageRows(onBack: () -> Unit, modifier: Modifier?) {
    val viewModel = org.koin.androidx.compose.koinViewModel<Client>()
    val colors = ThemeColors2.defaultScheme.current as fd4
    val selected = viewModel.selectedChannel.collectAsStateValue() ?: return
    val channels = viewModel.channels.collectAsStateValue()
    val first = remember { FocusRequester() }
    var renaming by remember { mutableStateOf<ChannelEntity?>(null) }
    // The channel whose Rename opened the sheet: that button takes the focus again when it closes.
    var renamed by remember { mutableStateOf<Long?>(null) }
    val rename = remember { FocusRequester() }
    LaunchedEffect(renaming) { if (renaming == null && renamed != null) rename.requestWhenReady() }
    androidx.activity.compose.BackHandler(onBack = onBack)
    Box((modifier ?: Modifier).fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(horizontal = 40.dp, vertical = 28.dp)) {
            Text(selected.name, color = color(colors.i), style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(8.dp))
            LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                itemsIndexed(channels, key = { _, row -> row.first.id }) { index, (row, name, hidden) ->
                    // The first channel's first button takes the focus once it is composed.
                    if (index == 0) LaunchedEffect(selected.id) { runCatching { first.requestFocus() } }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Column(Modifier.weight(1f).padding(vertical = 6.dp)) {
                            Text(name, color = color(if (hidden) colors.j else colors.i))
                            val notes = listOfNotNull(
                                if (hidden) stringResource(R.string.settings_customize_hidden) else null,
                                if (name != row.name) stringResource(R.string.settings_customize_was, row.name) else null,
                            )
                            if (notes.isNotEmpty()) {
                                Text(notes.joinToString(stringResource(R.string.settings_customize_metadata_separator)), color = color(colors.j), style = MaterialTheme.typography.bodySmall)
                            }
                        }
                        sheetButton("↑", colors, if (index == 0) Modifier.focusRequester(first) else Modifier) { viewModel.moveChannel(row, -1) }
                        sheetButton("↓", colors) { viewModel.moveChannel(row, 1) }
                        sheetButton(stringResource(R.string.settings_customize_rename), colors, if (row.id == renamed) Modifier.focusRequester(rename) else Modifier) { renaming = row; renamed = row.id }
                        sheetButton(stringResource(if (hidden) R.string.settings_customize_show else R.string.settings_customize_hide), colors) {
                            viewModel.setChannelHidden(row, !hidden)
                        }
                    }
                }
            }
        }
        renaming?.let { row ->
            val shown = channels.firstOrNull { it.first.id == row.id }?.second ?: row.name
            inputSheet(colors, stringResource(R.string.settings_customize_rename), shown, false, { renaming = null }) {
                viewModel.renameChannel(row, it)
                renaming = null
            }
        }
    }
}

/** Gives this requester the focus once its node is composed (bounded tries, about two seconds). */
private suspend fun FocusRequester.requestWhenReady() {
    repeat(40) {
        if (runCatching { requestFocus() }.isSuccess) return
        kotlinx.coroutines.delay(50)
    }
}

@Composable
private fun <T> kotlinx.coroutines.flow.StateFlow<T>.collectAsStateValue(): T {
    val state = collectAsState()
    return state.value
}

/**
 * A customise row's text button (CustomizeUi.ChannelActionRow; TvComposeUtilsKt.TvActionButton's
 * arguments, read as that row passes them): [text] on glass, [onClick] on a press and
 * [onLongClick] (a function, or null) on a long press; [highlighted] (the row is being moved)
 * draws it on the accent. [modifier], [style], [icon], [autoFocus] and [fillWidth] are read as in
 * TvActionButtons.button.
 */
@Composable
fun rowButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier? = null,
    style: tv.own.owntv.ui.components.OwnTVButtonStyle? = tv.own.owntv.ui.components.OwnTVButtonStyle.PRIMARY,
    icon: Any? = null,
    autoFocus: Boolean = false,
    highlighted: Boolean = false,
    onLongClick: Any? = null,
    fillWidth: Boolean = false,
) {
    val colors = ThemeColors2.defaultScheme.current as fd4
    val focus = remember { FocusRequester() }
    var base = modifier ?: Modifier
    if (fillWidth) base = base.fillMaxWidth()
    if (autoFocus) base = base.focusRequester(focus)
    @Suppress("UNCHECKED_CAST")
    val longClick = (onLongClick as? Function0<Any?>)?.let { { it.invoke(); Unit } }
    glassBox(onClick = onClick, modifier = base, selected = highlighted, onLongClick = longClick) {
        Text(text, Modifier.padding(horizontal = 14.dp, vertical = 8.dp), color = color(if (style == tv.own.owntv.ui.components.OwnTVButtonStyle.PRIMARY && !highlighted) colors.m else colors.i))
    }
    if (autoFocus) LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}
